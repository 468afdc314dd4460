/*
 * Serializable record of 100 int fields, each set to its index, in which only the fields whose
 * index is a multiple of ten are serialized. The text matches what GenerateRecord writes for 100
 * fields with the transient option. Default serialization writes the ten non-transient ints
 * (_field0, _field10 up to _field90) and skips the other ninety. Field initializers do not run
 * when a Serializable object is read back, so those ninety come back as 0.
 */
package benchmark2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream carries one computed from the class structure.
 * Changing the serialized fields makes previously written Records.bin files fail to read back.
 */
public class Record implements Serializable
{
    /**
     * Serialized, because index 0 is a multiple of ten.
     */
    private int _field0 = 0;
    /**
     * Transient: it is skipped on write, and after deserialization it holds 0 rather than 1.
     */
    private transient int _field1 = 1;
    private transient int _field2 = 2;
    private transient int _field3 = 3;
    private transient int _field4 = 4;
    private transient int _field5 = 5;
    private transient int _field6 = 6;
    private transient int _field7 = 7;
    private transient int _field8 = 8;
    private transient int _field9 = 9;
    /**
     * From here every tenth field is non-transient, which gives ten serialized ints per record, or
     * 40 bytes of field data.
     */
    private int _field10 = 10;
    private transient int _field11 = 11;
    private transient int _field12 = 12;
    private transient int _field13 = 13;
    private transient int _field14 = 14;
    private transient int _field15 = 15;
    private transient int _field16 = 16;
    private transient int _field17 = 17;
    private transient int _field18 = 18;
    private transient int _field19 = 19;
    private int _field20 = 20;
    private transient int _field21 = 21;
    private transient int _field22 = 22;
    private transient int _field23 = 23;
    private transient int _field24 = 24;
    private transient int _field25 = 25;
    private transient int _field26 = 26;
    private transient int _field27 = 27;
    private transient int _field28 = 28;
    private transient int _field29 = 29;
    private int _field30 = 30;
    private transient int _field31 = 31;
    private transient int _field32 = 32;
    private transient int _field33 = 33;
    private transient int _field34 = 34;
    private transient int _field35 = 35;
    private transient int _field36 = 36;
    private transient int _field37 = 37;
    private transient int _field38 = 38;
    private transient int _field39 = 39;
    private int _field40 = 40;
    private transient int _field41 = 41;
    private transient int _field42 = 42;
    private transient int _field43 = 43;
    private transient int _field44 = 44;
    private transient int _field45 = 45;
    private transient int _field46 = 46;
    private transient int _field47 = 47;
    private transient int _field48 = 48;
    private transient int _field49 = 49;
    private int _field50 = 50;
    private transient int _field51 = 51;
    private transient int _field52 = 52;
    private transient int _field53 = 53;
    private transient int _field54 = 54;
    private transient int _field55 = 55;
    private transient int _field56 = 56;
    private transient int _field57 = 57;
    private transient int _field58 = 58;
    private transient int _field59 = 59;
    private int _field60 = 60;
    private transient int _field61 = 61;
    private transient int _field62 = 62;
    private transient int _field63 = 63;
    private transient int _field64 = 64;
    private transient int _field65 = 65;
    private transient int _field66 = 66;
    private transient int _field67 = 67;
    private transient int _field68 = 68;
    private transient int _field69 = 69;
    private int _field70 = 70;
    private transient int _field71 = 71;
    private transient int _field72 = 72;
    private transient int _field73 = 73;
    private transient int _field74 = 74;
    private transient int _field75 = 75;
    private transient int _field76 = 76;
    private transient int _field77 = 77;
    private transient int _field78 = 78;
    private transient int _field79 = 79;
    private int _field80 = 80;
    private transient int _field81 = 81;
    private transient int _field82 = 82;
    private transient int _field83 = 83;
    private transient int _field84 = 84;
    private transient int _field85 = 85;
    private transient int _field86 = 86;
    private transient int _field87 = 87;
    private transient int _field88 = 88;
    private transient int _field89 = 89;
    private int _field90 = 90;
    private transient int _field91 = 91;
    private transient int _field92 = 92;
    private transient int _field93 = 93;
    private transient int _field94 = 94;
    private transient int _field95 = 95;
    private transient int _field96 = 96;
    private transient int _field97 = 97;
    private transient int _field98 = 98;
    /**
     * With indices running from 0 to 99, index 90 is the last non-transient field.
     */
    private transient int _field99 = 99;
}
