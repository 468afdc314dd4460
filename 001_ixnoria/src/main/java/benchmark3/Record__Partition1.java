/*
 * Keeps _field0 itself and writes the other eleven Record fields, with Record's starting values,
 * into the Record__Partition2 it is given.
 */
package benchmark3;

public class Record__Partition1 {
    int _field0;
    public Record__Partition2 _partition2;
    
    public Record__Partition1(Record__Partition2 tR) {
	// Stored first because every write below goes through it; a null tR throws
	// NullPointerException.
	_partition2 = tR;
	_field0 = 0;
	_partition2._field1 = 1;
	_partition2._field2 = 2;
	_partition2._field3 = 3;
	_partition2._field4 = 4;
	_partition2._field5 = 5;
	_partition2._field6 = 6;
	_partition2._field7 = 7;
	_partition2._field8 = 8;
	_partition2._field9 = 9;
	_partition2._field10 = 1;
	_partition2._field11 = 2;
    }
}
