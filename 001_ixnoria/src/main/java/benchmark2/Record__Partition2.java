/*
 * Package-private holder for the 89 Record values that Record__Partition1 keeps outside itself:
 * every index from 2 to 99 that is not a multiple of ten. It is not Serializable, and the
 * Record__Partition1 constructor fills it.
 */
package benchmark2;

class Record__Partition2 {
    /**
     * Fields are declared out of index order, but code reaches each one by name, so the order has
     * no effect.
     */
    int _field87;

    int _field24;

    int _field16;

    int _field5;

    int _field95;

    int _field59;

    int _field69;

    int _field78;

    int _field83;

    int _field31;

    int _field57;

    int _field49;

    int _field41;

    int _field32;

    int _field33;

    int _field51;

    int _field35;

    int _field45;

    int _field25;

    int _field97;

    int _field94;

    int _field12;

    int _field14;

    int _field89;

    int _field77;

    int _field63;

    int _field4;

    int _field74;

    int _field21;

    int _field37;

    int _field2;

    int _field27;

    int _field8;

    int _field36;

    int _field86;

    int _field92;

    int _field99;

    int _field29;

    int _field79;

    int _field28;

    int _field67;

    int _field61;

    int _field18;

    int _field93;

    int _field17;

    int _field82;

    int _field26;

    int _field19;

    int _field43;

    int _field91;

    int _field66;

    int _field64;

    int _field39;

    int _field75;

    int _field65;

    int _field9;

    int _field13;

    int _field7;

    int _field15;

    int _field81;

    int _field44;

    int _field76;

    int _field11;

    int _field52;

    int _field73;

    int _field84;

    int _field47;

    int _field55;

    int _field34;

    int _field88;

    int _field42;

    int _field98;

    int _field23;

    int _field62;

    int _field96;

    int _field85;

    int _field48;

    int _field68;

    int _field38;

    int _field6;

    int _field72;

    int _field54;

    int _field71;

    int _field22;

    int _field56;

    int _field53;

    int _field3;

    int _field58;

    int _field46;

    /**
     * Leaves every field at 0 until Record__Partition1's constructor assigns each one its index.
     */
    public Record__Partition2() {
    }
}
