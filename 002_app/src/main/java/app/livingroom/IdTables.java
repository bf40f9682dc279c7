/*
 * Holds fixed int arrays that callers hand, with an injector, to ListenerSetFactory, whose result
 * is used as a Set. In the shown code, idTable10 feeds AnalyticsSamplingModule, idTable116 to
 * idTable118 feed PaymentMethodRegistry, and idTable129 and idTable130 feed
 * SessionlessConfigHolder. Nothing in this class reads the values, so a table matters only through
 * the caller that passes it on. The same id can appear in several tables. Each field is public,
 * static and final, which fixes the array a name refers to but not its entries. Because all
 * callers share one array, entries must be left unwritten.
 */
package app.livingroom;

public final class IdTables {
    /**
     * The zero-length tables are idTable00, 01, 06, 12, 28, 31, 34, 38, 65, 66, 69, 96 to 98, 100
     * to 103, 107, 110, 127, 128, 131, 146, 149, 152, 155, 157 and 168 to 170. Each is its own
     * array object, so two empty tables match in contents but not by reference.
     */
    public static final int[] idTable00 = new int[0];
    public static final int[] idTable01 = new int[0];
    /**
     * idTable02 and idTable03 both start with 12 and differ only in their second entry.
     */
    public static final int[] idTable02 = {12, 33635};
    public static final int[] idTable03 = {12, 33632};
    public static final int[] idTable04 = {27357, 49359};
    public static final int[] idTable05 = {33289};
    public static final int[] idTable06 = new int[0];
    /**
     * Entries are not sorted, as idTable07 shows with 27405, 27403, 27404. Arrays.binarySearch
     * therefore gives undefined results on these tables; search linearly, or sort a copy first.
     */
    public static final int[] idTable07 = {27405, 27403, 27404};
    public static final int[] idTable08 = {33902, 17179, 17177};
    public static final int[] idTable09 = {8222};
    /**
     * idTable10 is the one-entry table that AnalyticsSamplingModule turns into the Set it gives
     * SessionIdProvider.
     */
    public static final int[] idTable10 = {41590};
    public static final int[] idTable11 = {27384, 8329, 27323, 24801, 33767, 33836, 27462, 8717, 24798};
    public static final int[] idTable12 = new int[0];
    public static final int[] idTable13 = {8223};
    public static final int[] idTable14 = {25375, 25482};
    public static final int[] idTable15 = {26123, 27379, 41418};
    /**
     * idTable16 is the longest table, at 75 entries. Among four- and five-digit ids it includes 1;
     * idTable138 also holds 1, and idTable95 holds 0. Code that walks these tables must not treat
     * 0 or 1 as an end or empty marker.
     */
    public static final int[] idTable16 = {
        27396,
        33290,
        34004,
        34014,
        34006,
        25691,
        27522,
        41031,
        41414,
        41474,
        16969,
        33422,
        9693,
        33772,
        26057,
        27380,
        33832,
        26033,
        26066,
        26005,
        26221,
        24811,
        25578,
        17685,
        26100,
        25136,
        33636,
        33856,
        26101,
        33580,
        17759,
        17889,
        27440,
        25027,
        33829,
        25345,
        10183,
        18071,
        17097,
        25374,
        18074,
        17844,
        27430,
        27429,
        27431,
        17978,
        17986,
        17865,
        16493,
        18072,
        27240,
        27439,
        17605,
        27442,
        8493,
        49289,
        25996,
        33700,
        8502,
        25395,
        16545,
        17598,
        8496,
        1,
        25680,
        25434,
        16581,
        8979,
        8495,
        25275,
        17009,
        16944,
        24975,
        8494,
        17639
    };
    /**
     * idTable17 and idTable18 overlap: 27294, 27295, 27296 and 33807 sit in both, and 33807 alone
     * also forms idTable58. Changing a value in one table does not change it in the others.
     */
    public static final int[] idTable17 = {33362, 16970, 41481, 17930, 16642, 8888, 27500, 8249, 41482, 27295, 27296, 27294, 18039, 9109, 33807, 17253, 33742, 16664, 25033};
    public static final int[] idTable18 = {
        17255,
        17754,
        24988,
        24983,
        25443,
        26238,
        26056,
        17900,
        25990,
        26079,
        17901,
        17909,
        17891,
        17815,
        17861,
        18184,
        17862,
        25444,
        17898,
        27294,
        27298,
        27295,
        27296,
        17753,
        17890,
        33807,
        33808,
        33782,
        24974,
        17878,
        25048
    };
    /**
     * Ids recur across tables here too. 33832 is in idTable16, 19 and 77. 49361 is in idTable42,
     * 77 and 78, and 49362 is in idTable77 and 78.
     */
    public static final int[] idTable19 = {41646, 33832};
    public static final int[] idTable20 = {41650, 41643, 33831};
    public static final int[] idTable21 = {8325, 26134, 8326, 33612, 8318, 8319, 17, 16665, 27501, 9883, 8320, 8321, 8317, 8327, 8323, 8324, 8322, 17331};
    public static final int[] idTable22 = {49440, 49441, 49445};
    public static final int[] idTable23 = {17825, 17828, 17826, 17827, 17592, 17617};
    public static final int[] idTable24 = {25301, 33272, 33872, 33873, 25810};
    public static final int[] idTable25 = {16888, 16457, 33502, 17178, 17560, 17251, 16587, 16570, 16645, 16456, 17250, 16914};
    public static final int[] idTable26 = {9624, 18010};
    public static final int[] idTable27 = {17824};
    public static final int[] idTable28 = new int[0];
    public static final int[] idTable29 = {8468, 8467};
    /**
     * idTable30's 41 entries are, apart from 25835 and 25836, drawn from 25508 to 25552 in no
     * order. 25535 to 25537 and 25543 to 25545 are absent from that span.
     */
    public static final int[] idTable30 = {
        25534,
        25533,
        25523,
        25516,
        25513,
        25546,
        25552,
        25526,
        25514,
        25541,
        25548,
        25547,
        25549,
        25518,
        25531,
        25528,
        25517,
        25529,
        25551,
        25538,
        25522,
        25521,
        25519,
        25550,
        25515,
        25512,
        25520,
        25524,
        25525,
        25540,
        25539,
        25542,
        25527,
        25532,
        25530,
        25511,
        25510,
        25836,
        25835,
        25508,
        25509
    };
    public static final int[] idTable31 = new int[0];
    /**
     * idTable32 contains 26123 and 27379 from idTable15 and 25375 from idTable14. It has 41419
     * where idTable15 has 41418, so tables that look alike are not copies of each other.
     */
    public static final int[] idTable32 = {26123, 17875, 26170, 27379, 41419, 17876, 25375, 9786, 26067, 17874};
    public static final int[] idTable33 = {27563};
    public static final int[] idTable34 = new int[0];
    public static final int[] idTable35 = {26037};
    public static final int[] idTable36 = {33549, 33546, 33559};
    public static final int[] idTable37 = {27378};
    public static final int[] idTable38 = new int[0];
    public static final int[] idTable39 = {33565};
    public static final int[] idTable40 = {8299};
    public static final int[] idTable41 = {33706, 33705};
    public static final int[] idTable42 = {33262, 49361, 33840};
    public static final int[] idTable43 = {9029};
    public static final int[] idTable44 = {8274};
    public static final int[] idTable45 = {26179, 26184, 9042, 8633, 41463, 41462, 9277, 8271, 8272};
    public static final int[] idTable46 = {8302};
    public static final int[] idTable47 = {16600, 33778, 33125, 33764, 27488, 9723, 9725, 17249};
    public static final int[] idTable48 = {33733};
    public static final int[] idTable49 = {27466, 27470, 27469, 27463, 27468, 27464, 27467};
    public static final int[] idTable50 = {9935, 27506};
    public static final int[] idTable51 = {33792, 33793, 33800, 33791, 33790, 17684, 33789, 33787, 33788};
    public static final int[] idTable52 = {33402, 9697, 9148, 33403, 27502, 9547, 9546, 33404, 9147};
    public static final int[] idTable53 = {33151, 17206, 17254};
    public static final int[] idTable54 = {27504, 33354, 17308, 33255};
    /**
     * idTable48, 55, 56, 57 and 60 each hold only 33733. Each is a separate array, so a change to
     * one entry leaves the others as they are.
     */
    public static final int[] idTable55 = {33733};
    public static final int[] idTable56 = {33733};
    public static final int[] idTable57 = {33733};
    public static final int[] idTable58 = {33807};
    public static final int[] idTable59 = {
        16854,
        9678,
        16859,
        16860,
        16861,
        16862,
        16858,
        17278,
        16770,
        16781,
        9682,
        16857,
        16855,
        16818,
        16782,
        16783
    };
    public static final int[] idTable60 = {33733};
    public static final int[] idTable61 = {25280, 25284};
    public static final int[] idTable62 = {9737, 8914, 9694};
    public static final int[] idTable63 = {25367};
    public static final int[] idTable64 = {41014};
    public static final int[] idTable65 = new int[0];
    public static final int[] idTable66 = new int[0];
    public static final int[] idTable67 = {17780, 17779};
    public static final int[] idTable68 = {17781};
    public static final int[] idTable69 = new int[0];
    public static final int[] idTable70 = {8500, 9328, 26097};
    public static final int[] idTable71 = {25137};
    public static final int[] idTable72 = {25950, 26143, 26146};
    public static final int[] idTable73 = {8275};
    public static final int[] idTable74 = {27495, 27489, 27492, 49371, 41602, 27491, 26172, 27494, 25236, 26141, 27490, 25196, 25247};
    public static final int[] idTable75 = {41635, 24739, 41634, 41606};
    public static final int[] idTable76 = {41647, 41607};
    public static final int[] idTable77 = {49362, 33336, 49361, 33832};
    public static final int[] idTable78 = {41645, 25719, 41652, 41648, 9023, 33335, 49361, 49362, 33841};
    public static final int[] idTable79 = {33682, 33834, 33683};
    public static final int[] idTable80 = {18167};
    public static final int[] idTable81 = {33530, 33531, 33514};
    public static final int[] idTable82 = {33440, 33527, 33534};
    public static final int[] idTable83 = {10262, 10259, 10261, 10263, 8537, 8217, 10234, 9936, 10264, 8538, 10260};
    public static final int[] idTable84 = {33655};
    public static final int[] idTable85 = {18041, 18035, 18038, 18040, 18034, 18037, 18036, 18033};
    public static final int[] idTable86 = {17679};
    public static final int[] idTable87 = {8198};
    public static final int[] idTable88 = {8235};
    public static final int[] idTable89 = {
        25228,
        25658,
        25576,
        25661,
        25659,
        25660,
        25662,
        25563,
        25230,
        25229,
        25560,
        25564,
        25561,
        25566,
        8750,
        8529,
        25226,
        8507
    };
    public static final int[] idTable90 = {
        8662,
        8634,
        25565,
        25668,
        25670,
        25671,
        25663,
        25669,
        25667,
        25664,
        25666,
        25665,
        9205,
        9206,
        8514,
        9207,
        25227,
        9352,
        9353,
        8525
    };
    public static final int[] idTable91 = {25571, 25572, 25570};
    public static final int[] idTable92 = {25568, 25567, 25569};
    public static final int[] idTable93 = {25231, 8675, 8627, 9204, 25574, 8628, 8734, 25364};
    public static final int[] idTable94 = {25805, 49309, 49311, 49312, 49310};
    /**
     * idTable95 holds a 0 among its 15 entries. Its 26042 and 26044 recur in idTable105.
     */
    public static final int[] idTable95 = {
        25894,
        26068,
        33284,
        17881,
        0,
        41254,
        16997,
        27376,
        26174,
        26044,
        26042,
        49427,
        32852,
        33251,
        16995
    };
    public static final int[] idTable96 = new int[0];
    public static final int[] idTable97 = new int[0];
    public static final int[] idTable98 = new int[0];
    public static final int[] idTable99 = {49438};
    public static final int[] idTable100 = new int[0];
    public static final int[] idTable101 = new int[0];
    public static final int[] idTable102 = new int[0];
    public static final int[] idTable103 = new int[0];
    public static final int[] idTable104 = {8306};
    public static final int[] idTable105 = {26045, 26034, 26042, 26044, 26043, 26048, 26049, 26047};
    public static final int[] idTable106 = {26052, 26051, 26050};
    public static final int[] idTable107 = new int[0];
    public static final int[] idTable108 = {10252, 16435, 16577, 10251, 16579, 10254, 16576, 16436, 16586, 16585, 10253};
    public static final int[] idTable109 = {49423, 49425, 49422, 49424};
    public static final int[] idTable110 = new int[0];
    public static final int[] idTable111 = {41157, 41158, 41159, 41156};
    public static final int[] idTable112 = {41043, 41042, 41044};
    public static final int[] idTable113 = {41169, 41167, 41166, 41168};
    public static final int[] idTable114 = {41178, 41176, 41181, 41179, 41177};
    public static final int[] idTable115 = {41165, 41164};
    /**
     * idTable116 to idTable118 feed PaymentMethodRegistry. idTable118 (5 entries) becomes its
     * sessionSet, which findByType searches; idTable117 (4 entries) becomes pendingSet and
     * idTable116 (2 entries) becomes activeSet.
     */
    public static final int[] idTable116 = {41146, 41143};
    public static final int[] idTable117 = {41144, 41147, 41148, 41145};
    public static final int[] idTable118 = {41220, 41128, 41142, 41153, 25823};
    public static final int[] idTable119 = {41097, 41095, 41100, 41093, 41094, 41098, 41099, 41092, 41096};
    public static final int[] idTable120 = {41047, 41046};
    public static final int[] idTable121 = {41131};
    public static final int[] idTable122 = {16964, 17411, 17333, 17340, 17296, 17412};
    public static final int[] idTable123 = {17403, 17397, 17398, 17392};
    public static final int[] idTable124 = {10510, 17325, 17329};
    public static final int[] idTable125 = {33322, 27475};
    public static final int[] idTable126 = {17944, 17436, 17441, 17373, 17442, 17443, 17693, 17692, 17694};
    public static final int[] idTable127 = new int[0];
    public static final int[] idTable128 = new int[0];
    /**
     * idTable129, with 20 entries, becomes SessionlessConfigHolder.gateSet2. Its 9784 also appears
     * in idTable130.
     */
    public static final int[] idTable129 = {
        16514,
        25881,
        25760,
        17166,
        25419,
        27382,
        16598,
        16512,
        9784,
        17379,
        17220,
        17219,
        16511,
        10539,
        16513,
        9785,
        10461,
        9789,
        16510,
        25886
    };
    /**
     * idTable130, with 29 entries, becomes SessionlessConfigHolder.apiSet1.
     */
    public static final int[] idTable130 = {
        25544,
        41353,
        25248,
        9924,
        25716,
        25432,
        26153,
        17082,
        25250,
        18174,
        18139,
        25938,
        17688,
        9784,
        17280,
        9472,
        25877,
        16903,
        17036,
        33264,
        25454,
        10464,
        17081,
        16904,
        25249,
        9102,
        25381,
        9101,
        25456
    };
    public static final int[] idTable131 = new int[0];
    public static final int[] idTable132 = {8491, 25730, 8490};
    public static final int[] idTable133 = {27228};
    public static final int[] idTable134 = {26229, 26231, 26230, 26232, 26233};
    public static final int[] idTable135 = {27255, 27254, 27257, 27258, 27260};
    public static final int[] idTable136 = {25428};
    public static final int[] idTable137 = {27245, 27249, 27248, 27247, 27250};
    public static final int[] idTable138 = {24696, 26053, 25193, 33610, 24699, 33113, 33350, 33614, 17274, 33611, 1, 33600};
    public static final int[] idTable139 = {33372};
    public static final int[] idTable140 = {24690, 24695, 24691, 24694, 24693, 24692};
    public static final int[] idTable141 = {33371, 26188, 26061, 26078, 33349};
    public static final int[] idTable142 = {
        41460,
        33374,
        41583,
        49396,
        41584,
        33931,
        41459,
        33660,
        41465,
        33333,
        41582,
        41586,
        41585,
        49395
    };
    public static final int[] idTable143 = {49405, 33385, 33837, 41581, 33384};
    /**
     * idTable144 and idTable145 both start with 41593. idTable145 also holds 17255, the first
     * entry of idTable18, and 16581 from idTable16.
     */
    public static final int[] idTable144 = {41593, 41580, 33903};
    public static final int[] idTable145 = {41593, 41589, 41592, 26185, 17255, 10204, 10205, 25332, 25331, 33993, 41442, 49393, 16581};
    public static final int[] idTable146 = new int[0];
    public static final int[] idTable147 = {25342, 25338};
    public static final int[] idTable148 = {25122, 25142, 25339};
    public static final int[] idTable149 = new int[0];
    /**
     * idTable150 has 47 entries, all between 33431 and 33537 and listed out of order.
     */
    public static final int[] idTable150 = {
        33480,
        33463,
        33513,
        33518,
        33515,
        33532,
        33474,
        33511,
        33512,
        33519,
        33433,
        33451,
        33431,
        33434,
        33462,
        33516,
        33506,
        33520,
        33432,
        33507,
        33505,
        33459,
        33517,
        33475,
        33481,
        33453,
        33439,
        33478,
        33509,
        33525,
        33435,
        33524,
        33477,
        33510,
        33436,
        33536,
        33521,
        33529,
        33508,
        33535,
        33456,
        33526,
        33528,
        33537,
        33533,
        33476,
        33438
    };
    public static final int[] idTable151 = {16615, 16616, 16613, 16614, 16612};
    public static final int[] idTable152 = new int[0];
    public static final int[] idTable153 = {41566, 41279, 41356, 41355, 41565};
    public static final int[] idTable154 = {33399, 33396, 33499};
    public static final int[] idTable155 = new int[0];
    public static final int[] idTable156 = {26173};
    public static final int[] idTable157 = new int[0];
    public static final int[] idTable158 = {17047, 17545, 17049, 17048, 17050};
    public static final int[] idTable159 = {25300, 33281, 33282};
    /**
     * idTable160 repeats 16770, 16781 and 16857 from idTable59.
     */
    public static final int[] idTable160 = {16784, 16770, 16781, 16856, 16852, 16853, 16857, 16843};
    public static final int[] idTable161 = {33102, 33125};
    public static final int[] idTable162 = {24643};
    public static final int[] idTable163 = {33389};
    /**
     * idTable164 is idTable161 with 33777 appended; their 33125 also sits in idTable47.
     */
    public static final int[] idTable164 = {33102, 33125, 33777};
    public static final int[] idTable165 = {33142, 33128};
    public static final int[] idTable166 = {24982};
    public static final int[] idTable167 = {
        33325,
        41614,
        41618,
        41616,
        41619,
        49184,
        41613,
        33412,
        41615,
        41617
    };
    public static final int[] idTable168 = new int[0];
    public static final int[] idTable169 = new int[0];
    public static final int[] idTable170 = new int[0];
    public static final int[] idTable171 = {26175, 26168};
    /** The shipping styles bound beyond the built-in SIMPLE one: none in this build. */
    public static final int[] shippingStyleBindings = new int[0];
    /** The factories of the persisted GL renderers bound in this build: none. */
    public static final int[] persistedRendererFactories = new int[0];
    /** The WebRTC config entries bound in this build: none. */
    public static final int[] CONFIG_ENTRY_SET = new int[0];
}
