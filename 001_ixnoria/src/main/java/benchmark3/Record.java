/*
 * Twelve int fields with fixed starting values; the benchmarks here read and write only _field0
 * (0) and _field1 (1).
 */
package benchmark3;

public class Record {
    int _field0;
    int _field1;
    int _field2;
    int _field3;
    int _field4;
    int _field5;
    int _field6;
    int _field7;
    int _field8;
    int _field9;
    int _field10;
    int _field11;

    public Record() {
	_field0 = 0;
	_field1 = 1;
	_field2 = 2;
	_field3 = 3;
	_field4 = 4;
	_field5 = 5;
	_field6 = 6;
	_field7 = 7;
	_field8 = 8;
	_field9 = 9;
	// Values restart at 1 and 2 here instead of continuing the 0 to 9 run.
	_field10 = 1;
	_field11 = 2;
    }
}
