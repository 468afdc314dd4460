/*
 * Splits the state of Record in two. This Serializable part holds the ten fields whose indices are
 * multiples of ten, plus _field1. The other 89 values live in a Record__Partition2 reached through
 * _partition2. The constructor needs that partner object up front and sets every field to its
 * index, in the same order as Record. Only the ten non-transient ints are serialized; _field1 and
 * the partner reference are skipped.
 */
package benchmark2;

import java.io.Serializable;

public class Record__Partition1 implements Serializable {
    private int _field0;
    /**
     * Transient, yet stored here rather than in the partner, so it is lost on serialization and
     * reads back as 0.
     */
    private transient int _field1;
    private int _field10;
    private int _field20;
    private int _field30;
    private int _field40;
    private int _field50;
    private int _field60;
    private int _field70;
    private int _field80;
    private int _field90;
    /**
     * Record__Partition2 does not implement Serializable, so this field must stay transient or
     * writeObject would throw NotSerializableException. After deserialization it is null.
     */
    public transient Record__Partition2 _partition2;

    /**
     * partition2 must be non-null, or the first write through it throws NullPointerException.
     */
    public Record__Partition1(final Record__Partition2 partition2) {
        this._partition2 = partition2;
        // Written out even though 0 is the default, keeping one assignment per index from 0 to 99.
        this._field0 = 0;

        this._field1 = 1;
        // Transient indices other than 1 go to the partner; for example, index 2 is stored as
        // _partition2._field2.
        this._partition2._field2 = 2;
        this._partition2._field3 = 3;
        this._partition2._field4 = 4;
        this._partition2._field5 = 5;
        this._partition2._field6 = 6;
        this._partition2._field7 = 7;
        this._partition2._field8 = 8;
        this._partition2._field9 = 9;
        // Every tenth index stays in this object, matching the non-transient fields declared
        // above.
        this._field10 = 10;

        this._partition2._field11 = 11;
        this._partition2._field12 = 12;
        this._partition2._field13 = 13;
        this._partition2._field14 = 14;
        this._partition2._field15 = 15;
        this._partition2._field16 = 16;
        this._partition2._field17 = 17;
        this._partition2._field18 = 18;
        this._partition2._field19 = 19;
        this._field20 = 20;

        this._partition2._field21 = 21;
        this._partition2._field22 = 22;
        this._partition2._field23 = 23;
        this._partition2._field24 = 24;
        this._partition2._field25 = 25;
        this._partition2._field26 = 26;
        this._partition2._field27 = 27;
        this._partition2._field28 = 28;
        this._partition2._field29 = 29;
        this._field30 = 30;

        this._partition2._field31 = 31;
        this._partition2._field32 = 32;
        this._partition2._field33 = 33;
        this._partition2._field34 = 34;
        this._partition2._field35 = 35;
        this._partition2._field36 = 36;
        this._partition2._field37 = 37;
        this._partition2._field38 = 38;
        this._partition2._field39 = 39;
        this._field40 = 40;

        this._partition2._field41 = 41;
        this._partition2._field42 = 42;
        this._partition2._field43 = 43;
        this._partition2._field44 = 44;
        this._partition2._field45 = 45;
        this._partition2._field46 = 46;
        this._partition2._field47 = 47;
        this._partition2._field48 = 48;
        this._partition2._field49 = 49;
        this._field50 = 50;

        this._partition2._field51 = 51;
        this._partition2._field52 = 52;
        this._partition2._field53 = 53;
        this._partition2._field54 = 54;
        this._partition2._field55 = 55;
        this._partition2._field56 = 56;
        this._partition2._field57 = 57;
        this._partition2._field58 = 58;
        this._partition2._field59 = 59;
        this._field60 = 60;

        this._partition2._field61 = 61;
        this._partition2._field62 = 62;
        this._partition2._field63 = 63;
        this._partition2._field64 = 64;
        this._partition2._field65 = 65;
        this._partition2._field66 = 66;
        this._partition2._field67 = 67;
        this._partition2._field68 = 68;
        this._partition2._field69 = 69;
        this._field70 = 70;

        this._partition2._field71 = 71;
        this._partition2._field72 = 72;
        this._partition2._field73 = 73;
        this._partition2._field74 = 74;
        this._partition2._field75 = 75;
        this._partition2._field76 = 76;
        this._partition2._field77 = 77;
        this._partition2._field78 = 78;
        this._partition2._field79 = 79;
        this._field80 = 80;

        this._partition2._field81 = 81;
        this._partition2._field82 = 82;
        this._partition2._field83 = 83;
        this._partition2._field84 = 84;
        this._partition2._field85 = 85;
        this._partition2._field86 = 86;
        this._partition2._field87 = 87;
        this._partition2._field88 = 88;
        this._partition2._field89 = 89;
        this._field90 = 90;

        this._partition2._field91 = 91;
        this._partition2._field92 = 92;
        this._partition2._field93 = 93;
        this._partition2._field94 = 94;
        this._partition2._field95 = 95;
        this._partition2._field96 = 96;
        this._partition2._field97 = 97;
        this._partition2._field98 = 98;
        // At this point all 100 indices hold their own value, with 11 kept here and 89 in the
        // partner.
        this._partition2._field99 = 99;
    }
}
