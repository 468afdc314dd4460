/*
 * Package-private holder for Record's eleven fields other than _field0; all are zero until
 * Record__Partition1's constructor fills them.
 */
package benchmark3;

class Record__Partition2 {
    int _field1;
    int _field4;
    int _field10;
    int _field9;
    int _field6;
    int _field3;
    int _field8;
    int _field11;
    int _field7;
    int _field5;
    int _field2;
    
    public Record__Partition2() {
    }
}
