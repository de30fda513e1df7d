/*
 * Holds two kinds of fixed lookup data, all static and read through the class name: int position
 * constants named INDEX_ and int arrays named STYLEABLE_. The INDEX_ values are small, from 0 to
 * 61, and many repeat, so they serve as offsets into an array rather than as unique keys. No
 * method here links a position to an array, so that pairing lives only in the code that reads
 * these fields. A position is in range only while it is below the length of the array it is used
 * with. Within every array the values are listed in strictly ascending order.
 */
package app.resource.ids;

/**
 * Declared final, so it cannot be subclassed, and every member is static. Reading an INDEX_ field
 * does not initialize this class, because each one is a constant variable whose value the compiler
 * copies into the reading class. Reading any STYLEABLE_ field does initialize it, and that builds
 * every array once, in declaration order.
 */
public final class ResourceIds {
    /**
     * Each INDEX_ field is a compile-time constant, so its number is compiled into every class
     * that reads it, and changing a value here has no effect on those classes until they are
     * recompiled. INDEX_A is 5, the sixth slot, so it is only in range for arrays of six or more
     * entries, for example STYLEABLE_e, which has exactly six.
     */
    public static final int INDEX_A = 5;
    public static final int INDEX_A0 = 20;
    /**
     * INDEX_A2 is 0, the first slot, as are INDEX_D2, INDEX_G2, INDEX_J2 and others. Equal values
     * therefore say nothing about whether two fields are related. Two of them can never both be
     * case labels in one switch, because Java rejects duplicate constant labels.
     */
    public static final int INDEX_A2 = 0;
    public static final int INDEX_A3 = 1;
    public static final int INDEX_A4 = 21;
    public static final int INDEX_A5 = 31;
    public static final int INDEX_B = 6;
    public static final int INDEX_B0 = 21;
    public static final int INDEX_B2 = 1;
    public static final int INDEX_B3 = 2;
    /**
     * The fields ending in 4 from INDEX_f4 through INDEX_z4 count 0 to 20, and INDEX_A4 through
     * INDEX_D4 continue with 21 to 24. INDEX_B4 is therefore 22, the twenty-third slot, and the
     * whole run needs an array of at least 25 entries.
     */
    public static final int INDEX_B4 = 22;
    public static final int INDEX_B5 = 32;
    public static final int INDEX_C0 = 22;
    public static final int INDEX_C3 = 3;
    public static final int INDEX_C4 = 23;
    public static final int INDEX_C5 = 33;
    public static final int INDEX_D0 = 23;
    public static final int INDEX_D2 = 0;
    public static final int INDEX_D3 = 4;
    public static final int INDEX_D4 = 24;
    public static final int INDEX_D5 = 34;
    /**
     * INDEX_E through INDEX_P count from 0 to 11 with no gap. INDEX_A and INDEX_B, at 5 and 6,
     * repeat the values of INDEX_J and INDEX_K, so alphabetical order of the names does not follow
     * the order of the values.
     */
    public static final int INDEX_E = 0;
    public static final int INDEX_E0 = 24;
    public static final int INDEX_E2 = 1;
    public static final int INDEX_E3 = 5;
    public static final int INDEX_E5 = 35;
    public static final int INDEX_F = 1;
    public static final int INDEX_F0 = 25;
    public static final int INDEX_F3 = 6;
    /**
     * INDEX_F4 opens a separate run of fields ending in 4. It climbs from 0 at F4 to 10 at P4,
     * then INDEX_Q4 jumps to 12 and INDEX_R4 to 14, so no field in this run names positions 11 or
     * 13.
     */
    public static final int INDEX_F4 = 0;
    public static final int INDEX_F5 = 36;
    public static final int INDEX_G = 2;
    public static final int INDEX_G0 = 26;
    public static final int INDEX_G2 = 0;
    public static final int INDEX_G3 = 7;
    public static final int INDEX_G4 = 1;
    public static final int INDEX_G5 = 37;
    public static final int INDEX_H = 3;
    public static final int INDEX_H0 = 27;
    public static final int INDEX_H2 = 1;
    public static final int INDEX_H3 = 8;
    public static final int INDEX_H4 = 2;
    public static final int INDEX_H5 = 38;
    public static final int INDEX_I = 4;
    public static final int INDEX_I0 = 28;
    public static final int INDEX_I1 = 0;
    public static final int INDEX_I3 = 9;
    public static final int INDEX_I4 = 3;
    public static final int INDEX_I5 = 39;
    public static final int INDEX_J = 5;
    public static final int INDEX_J0 = 29;
    public static final int INDEX_J2 = 0;
    public static final int INDEX_J4 = 4;
    public static final int INDEX_J5 = 40;
    public static final int INDEX_K = 6;
    public static final int INDEX_K0 = 30;
    /**
     * INDEX_K1 through INDEX_Z1 count 0 to 15, and INDEX_a2 (16), INDEX_b2 (19) and INDEX_c2 (20)
     * continue that run. Positions 17 and 18 have no field in it, and the top value 20 needs an
     * array of at least 21 entries.
     */
    public static final int INDEX_K1 = 0;
    public static final int INDEX_K2 = 1;
    public static final int INDEX_K4 = 5;
    public static final int INDEX_K5 = 41;
    public static final int INDEX_L = 7;
    public static final int INDEX_L0 = 31;
    public static final int INDEX_L1 = 1;
    public static final int INDEX_L4 = 6;
    public static final int INDEX_L5 = 42;
    public static final int INDEX_M = 8;
    public static final int INDEX_M0 = 32;
    public static final int INDEX_M1 = 2;
    public static final int INDEX_M2 = 0;
    public static final int INDEX_M4 = 7;
    public static final int INDEX_M5 = 43;
    public static final int INDEX_N = 9;
    public static final int INDEX_N0 = 33;
    public static final int INDEX_N1 = 3;
    public static final int INDEX_N2 = 1;
    /**
     * INDEX_N3 through INDEX_U3 count 0 to 7, and INDEX_a3 through INDEX_n3 continue from 7 up to
     * 20. INDEX_U3 and INDEX_a3 therefore both hold 7.
     */
    public static final int INDEX_N3 = 0;
    public static final int INDEX_N4 = 8;
    public static final int INDEX_N5 = 44;
    public static final int INDEX_O = 10;
    public static final int INDEX_O0 = 34;
    public static final int INDEX_O1 = 4;
    public static final int INDEX_O2 = 2;
    public static final int INDEX_O3 = 1;
    public static final int INDEX_O4 = 9;
    public static final int INDEX_O5 = 45;
    public static final int INDEX_P = 11;
    public static final int INDEX_P0 = 35;
    public static final int INDEX_P1 = 5;
    public static final int INDEX_P3 = 2;
    public static final int INDEX_P4 = 10;
    public static final int INDEX_P5 = 46;
    public static final int INDEX_Q0 = 36;
    public static final int INDEX_Q1 = 6;
    public static final int INDEX_Q3 = 3;
    public static final int INDEX_Q4 = 12;
    public static final int INDEX_Q5 = 47;
    /**
     * INDEX_R through INDEX_Z form a separate run from 0 to 8. Because of it, INDEX_R and INDEX_E
     * both point at the first slot even though they belong to different runs.
     */
    public static final int INDEX_R = 0;
    /**
     * INDEX_R0 is 38 while INDEX_Q0 is 36, so 37 has no field in the run from INDEX_A0 (20) to
     * INDEX_T0 (40). INDEX_g0 through INDEX_z0 supply 0 to 19 in front of it. Spanning 0 to 40,
     * that run needs an array of at least 41 entries; STYLEABLE_f0 has exactly 41.
     */
    public static final int INDEX_R0 = 38;
    public static final int INDEX_R1 = 7;
    public static final int INDEX_R3 = 4;
    public static final int INDEX_R4 = 14;
    public static final int INDEX_R5 = 48;
    public static final int INDEX_S = 1;
    public static final int INDEX_S0 = 39;
    public static final int INDEX_S1 = 8;
    public static final int INDEX_S3 = 5;
    public static final int INDEX_S5 = 49;
    public static final int INDEX_T = 2;
    public static final int INDEX_T0 = 40;
    public static final int INDEX_T1 = 9;
    public static final int INDEX_T2 = 0;
    public static final int INDEX_T3 = 6;
    public static final int INDEX_T4 = 0;
    public static final int INDEX_T5 = 50;
    public static final int INDEX_U = 3;
    public static final int INDEX_U1 = 10;
    public static final int INDEX_U2 = 1;
    public static final int INDEX_U3 = 7;
    public static final int INDEX_U5 = 51;
    public static final int INDEX_V = 4;
    /**
     * INDEX_V0 to INDEX_Z0 hold 0 to 4 and INDEX_a0 to INDEX_c0 hold 9 to 11. This group has no
     * field for 5 through 8, and it overlaps the g0 to T0 run even though the names share a
     * suffix.
     */
    public static final int INDEX_V0 = 0;
    public static final int INDEX_V1 = 11;
    public static final int INDEX_V2 = 2;
    public static final int INDEX_V4 = 0;
    /**
     * INDEX_V5 is 54 while INDEX_U5 is 51. The 5-suffix run from INDEX_a5 (5) up to INDEX_c6 (61)
     * steps by one, except that it skips 52 and 53. Its top value 61 needs an array of at least 62
     * entries. STYLEABLE_U4 has exactly 62 and STYLEABLE_t has 125; every other array here is
     * shorter.
     */
    public static final int INDEX_V5 = 54;
    public static final int INDEX_W = 5;
    public static final int INDEX_W0 = 1;
    public static final int INDEX_W1 = 12;
    public static final int INDEX_W2 = 3;
    public static final int INDEX_W4 = 1;
    public static final int INDEX_W5 = 55;
    public static final int INDEX_X = 6;
    public static final int INDEX_X0 = 2;
    public static final int INDEX_X1 = 13;
    public static final int INDEX_X2 = 4;
    public static final int INDEX_X4 = 2;
    public static final int INDEX_X5 = 56;
    public static final int INDEX_Y = 7;
    public static final int INDEX_Y0 = 3;
    public static final int INDEX_Y1 = 14;
    public static final int INDEX_Y2 = 5;
    public static final int INDEX_Y4 = 3;
    public static final int INDEX_Y5 = 57;
    public static final int INDEX_Z = 8;
    public static final int INDEX_Z0 = 4;
    public static final int INDEX_Z1 = 15;
    public static final int INDEX_Z2 = 6;
    public static final int INDEX_Z4 = 4;
    public static final int INDEX_Z5 = 58;
    /**
     * INDEX_a0 is 9, the same as INDEX_p0 and INDEX_N, so one suffix can carry the same value
     * twice.
     */
    public static final int INDEX_a0 = 9;
    public static final int INDEX_a1 = 5;
    public static final int INDEX_a2 = 16;
    public static final int INDEX_a3 = 7;
    public static final int INDEX_a5 = 5;
    public static final int INDEX_a6 = 59;
    public static final int INDEX_b0 = 10;
    public static final int INDEX_b1 = 6;
    public static final int INDEX_b2 = 19;
    public static final int INDEX_b3 = 8;
    /**
     * INDEX_b4, INDEX_c4 and INDEX_d4 hold 0 to 2, a short run that restarts at the first slot.
     */
    public static final int INDEX_b4 = 0;
    public static final int INDEX_b5 = 6;
    public static final int INDEX_b6 = 60;
    public static final int INDEX_c0 = 11;
    public static final int INDEX_c2 = 20;
    public static final int INDEX_c3 = 9;
    public static final int INDEX_c4 = 1;
    public static final int INDEX_c5 = 7;
    public static final int INDEX_c6 = 61;
    public static final int INDEX_d3 = 10;
    public static final int INDEX_d4 = 2;
    public static final int INDEX_d5 = 8;
    public static final int INDEX_e3 = 11;
    public static final int INDEX_e5 = 9;
    /**
     * INDEX_e6, INDEX_f6 and INDEX_g6 hold 0 to 2, while INDEX_a6 to INDEX_c6 hold 59 to 61. The
     * digit in a name does not group the values.
     */
    public static final int INDEX_e6 = 0;
    public static final int INDEX_f2 = 1;
    public static final int INDEX_f3 = 12;
    public static final int INDEX_f4 = 0;
    public static final int INDEX_f5 = 10;
    public static final int INDEX_f6 = 1;
    public static final int INDEX_g0 = 0;
    public static final int INDEX_g2 = 2;
    public static final int INDEX_g3 = 13;
    public static final int INDEX_g4 = 1;
    public static final int INDEX_g5 = 11;
    public static final int INDEX_g6 = 2;
    public static final int INDEX_h0 = 1;
    public static final int INDEX_h2 = 3;
    public static final int INDEX_h3 = 14;
    public static final int INDEX_h4 = 2;
    public static final int INDEX_h5 = 12;
    public static final int INDEX_i0 = 2;
    public static final int INDEX_i2 = 4;
    public static final int INDEX_i3 = 15;
    public static final int INDEX_i4 = 3;
    public static final int INDEX_i5 = 13;
    public static final int INDEX_j0 = 3;
    public static final int INDEX_j2 = 5;
    public static final int INDEX_j3 = 16;
    public static final int INDEX_j4 = 4;
    public static final int INDEX_j5 = 14;
    public static final int INDEX_k0 = 4;
    public static final int INDEX_k2 = 6;
    public static final int INDEX_k3 = 17;
    public static final int INDEX_k4 = 5;
    public static final int INDEX_k5 = 15;
    public static final int INDEX_l0 = 5;
    /**
     * INDEX_l1 and INDEX_m1 are 0 and 1, a two-slot pair. Like INDEX_p1, INDEX_r1 and INDEX_w1,
     * each starting at 0, it stands apart from the K1 to Z1 run.
     */
    public static final int INDEX_l1 = 0;
    public static final int INDEX_l2 = 7;
    public static final int INDEX_l3 = 18;
    public static final int INDEX_l4 = 6;
    public static final int INDEX_l5 = 16;
    public static final int INDEX_m0 = 6;
    public static final int INDEX_m1 = 1;
    public static final int INDEX_m2 = 8;
    public static final int INDEX_m3 = 19;
    public static final int INDEX_m4 = 7;
    public static final int INDEX_m5 = 17;
    public static final int INDEX_n = 0;
    public static final int INDEX_n0 = 7;
    public static final int INDEX_n3 = 20;
    public static final int INDEX_n4 = 8;
    public static final int INDEX_n5 = 18;
    public static final int INDEX_o = 1;
    public static final int INDEX_o0 = 8;
    public static final int INDEX_o2 = 0;
    public static final int INDEX_o4 = 9;
    public static final int INDEX_o5 = 19;
    public static final int INDEX_p0 = 9;
    public static final int INDEX_p1 = 0;
    public static final int INDEX_p2 = 1;
    public static final int INDEX_p4 = 10;
    public static final int INDEX_p5 = 20;
    public static final int INDEX_q0 = 10;
    public static final int INDEX_q2 = 2;
    public static final int INDEX_q4 = 11;
    public static final int INDEX_q5 = 21;
    public static final int INDEX_r0 = 11;
    public static final int INDEX_r1 = 0;
    public static final int INDEX_r2 = 3;
    public static final int INDEX_r4 = 12;
    public static final int INDEX_r5 = 22;
    public static final int INDEX_s0 = 12;
    public static final int INDEX_s1 = 1;
    public static final int INDEX_s2 = 4;
    public static final int INDEX_s4 = 13;
    public static final int INDEX_s5 = 23;
    public static final int INDEX_t0 = 13;
    public static final int INDEX_t2 = 5;
    public static final int INDEX_t4 = 14;
    public static final int INDEX_t5 = 24;
    public static final int INDEX_u0 = 14;
    public static final int INDEX_u2 = 6;
    public static final int INDEX_u3 = 0;
    public static final int INDEX_u4 = 15;
    public static final int INDEX_u5 = 25;
    public static final int INDEX_v = 0;
    public static final int INDEX_v0 = 15;
    public static final int INDEX_v2 = 7;
    public static final int INDEX_v4 = 16;
    public static final int INDEX_v5 = 26;
    public static final int INDEX_w = 1;
    public static final int INDEX_w0 = 16;
    public static final int INDEX_w1 = 0;
    public static final int INDEX_w2 = 8;
    public static final int INDEX_w3 = 0;
    public static final int INDEX_w4 = 17;
    public static final int INDEX_w5 = 27;
    public static final int INDEX_x = 2;
    public static final int INDEX_x0 = 17;
    public static final int INDEX_x1 = 1;
    public static final int INDEX_x2 = 9;
    public static final int INDEX_x4 = 18;
    public static final int INDEX_x5 = 28;
    public static final int INDEX_y = 3;
    public static final int INDEX_y0 = 18;
    public static final int INDEX_y1 = 2;
    public static final int INDEX_y4 = 19;
    public static final int INDEX_y5 = 29;
    public static final int INDEX_z = 4;
    public static final int INDEX_z0 = 19;
    public static final int INDEX_z3 = 0;
    public static final int INDEX_z4 = 20;
    public static final int INDEX_z5 = 30;
    /**
     * STYLEABLE_a has 29 entries, so positions 0 to 28 are valid; reading at 29 or higher throws
     * ArrayIndexOutOfBoundsException. Each array is created once when the class initializes, and
     * every reader shares that one instance. The final modifier stops the field from being
     * reassigned but does not stop writes to its elements.
     */
    public static final int[] STYLEABLE_a = {2130968644, 2130968652, 2130968653, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968892, 2130968903, 2130968904, 2130968923, 2130968998, 2130969004, 2130969010, 2130969011, 2130969014, 2130969026, 2130969041, 2130969147, 2130969191, 2130969238, 2130969250, 2130969251, 2130969347, 2130969350, 2130969434, 2130969444};
    /**
     * This array has a single entry, so only position 0 is valid. A position of 1 or more, such as
     * INDEX_F, would throw here.
     */
    public static final int[] STYLEABLE_b = {16842931};
    public static final int[] STYLEABLE_c = {16843071};
    /**
     * This array is empty, with length 0. A loop over it runs zero times, and any index, including
     * 0, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_d = new int[0];
    /**
     * The same value can appear in several arrays at different positions. 2130968998 sits at
     * position 3 here but at position 13 in STYLEABLE_a, so a position is only meaningful together
     * with its array.
     */
    public static final int[] STYLEABLE_e = {2130968644, 2130968652, 2130968812, 2130968998, 2130969350, 2130969444};
    public static final int[] STYLEABLE_f = {2130968943, 2130969029};
    public static final int[] STYLEABLE_g = {16842994, 2130968706, 2130968707, 2130969136, 2130969137, 2130969188, 2130969305, 2130969307};
    /**
     * This array matches STYLEABLE_W3 value for value, but the two are separate objects. Comparing
     * them with == is false while Arrays.equals is true, and editing one declaration leaves the
     * other unchanged.
     */
    public static final int[] STYLEABLE_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at position 1 here, at position 0 in STYLEABLE_j and is the only entry of
     * STYLEABLE_X3. The same value is therefore reached by different positions in each array.
     */
    public static final int[] STYLEABLE_i = {16842960, 16843161};
    public static final int[] STYLEABLE_j = {16843161, 16843849, 16843850, 16843851};
    /**
     * This array begins with three values below 2130968577 and then lists larger ones. Ascending
     * order always puts the smaller values first in any array that holds both kinds.
     */
    public static final int[] STYLEABLE_k = {16842964, 16843919, 16844096, 2130968923, 2130968944, 2130969128, 2130969129, 2130969340};
    public static final int[] STYLEABLE_l = {2130969334, 2130969335, 2130969337, 2130969338};
    public static final int[] STYLEABLE_m = {2130969122, 2130969123};
    public static final int[] STYLEABLE_p = {16843033, 2130969319, 2130969432, 2130969433};
    public static final int[] STYLEABLE_q = {16843074, 2130969429, 2130969430, 2130969431};
    public static final int[] STYLEABLE_r = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_s = {16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968908, 2130968909, 2130968910, 2130968911, 2130968913, 2130968914, 2130968915, 2130968916, 2130968973, 2130968977, 2130968987, 2130969061, 2130969130, 2130969385, 2130969414};
    /**
     * With 125 entries, this is the longest array here, and positions 0 to 124 are valid. The
     * largest INDEX_ value, 61, reaches only about halfway into it.
     */
    public static final int[] STYLEABLE_t = {16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968611, 2130968622, 2130968623, 2130968624, 2130968625, 2130968638, 2130968683, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968709, 2130968710, 2130968768, 2130968775, 2130968818, 2130968819, 2130968820, 2130968822, 2130968823, 2130968824, 2130968825, 2130968832, 2130968833, 2130968840, 2130968872, 2130968899, 2130968900, 2130968901, 2130968905, 2130968907, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130969010, 2130969025, 2130969132, 2130969133, 2130969134, 2130969135, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969207, 2130969208, 2130969209, 2130969237, 2130969239, 2130969255, 2130969257, 2130969258, 2130969259, 2130969289, 2130969290, 2130969292, 2130969293, 2130969316, 2130969317, 2130969357, 2130969397, 2130969399, 2130969400, 2130969401, 2130969403, 2130969404, 2130969405, 2130969406, 2130969409, 2130969410, 2130969446, 2130969447, 2130969448, 2130969449, 2130969468, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479};
    public static final int[] STYLEABLE_u = {2130968645, 2130968656, 2130968658, 2130969012, 2130969174, 2130969195, 2130969466};
    /**
     * The last three entries, at positions 8, 9 and 10, equal all of STYLEABLE_B1, where the same
     * values sit at 0, 1 and 2.
     */
    public static final int[] STYLEABLE_C = {2130968654, 2130968923, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130969005, 2130969201, 2130969203, 2130969204};
    public static final int[] STYLEABLE_D = {2130968654, 2130968923, 2130969033, 2130969036, 2130969038, 2130969039, 2130969042, 2130969054, 2130969055, 2130969056, 2130969060, 2130969182};
    public static final int[] STYLEABLE_Q = {16843840, 2130968654, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968679, 2130968680, 2130968681, 2130968992, 2130969295, 2130969298};
    public static final int[] STYLEABLE_d0 = {2130968626};
    public static final int[] STYLEABLE_e0 = {16843071, 16843072, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870};
    /**
     * This array has 41 entries: six values below 2130968577 come first, then 35 larger ones.
     * Position 40 is its last valid slot.
     */
    public static final int[] STYLEABLE_f0 = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968771, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968935, 2130969003, 2130969015, 2130969019, 2130969268, 2130969295, 2130969298, 2130969303, 2130969411, 2130969415};
    public static final int[] STYLEABLE_U0 = {2130968770, 2130968787, 2130968788, 2130968789, 2130969294, 2130969308, 2130969309};
    public static final int[] STYLEABLE_c1 = {2130968815, 2130968816, 2130968871, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130969177, 2130969284, 2130969286, 2130969341, 2130969434, 2130969435, 2130969445};
    public static final int[] STYLEABLE_d1 = {2130969067, 2130969068};
    public static final int[] STYLEABLE_e1 = {16843173, 16843551, 2130968627};
    public static final int[] STYLEABLE_f1 = {16843015, 2130968704, 2130968711, 2130968712};
    public static final int[] STYLEABLE_g1 = {2130969057, 2130969339};
    public static final int[] STYLEABLE_h1 = {16842931, 2130969064, 2130969065, 2130969066, 2130969110, 2130969119, 2130969120};
    public static final int[] STYLEABLE_i1 = {2130968633, 2130968635, 2130968659, 2130968817, 2130968912, 2130968991, 2130969315, 2130969418};
    public static final int[] STYLEABLE_j1 = {2130968923, 2130968952, 2130969003, 2130969303, 2130969306};
    public static final int[] STYLEABLE_k1 = {2130968671, 2130968672};
    public static final int[] STYLEABLE_n1 = {16842766, 2130968654, 2130968655, 2130968682, 2130968923, 2130968935, 2130968959, 2130968960, 2130969003, 2130969013, 2130969176, 2130969246, 2130969268, 2130969295, 2130969298, 2130969303, 2130969463};
    public static final int[] STYLEABLE_o1 = {2130968671};
    public static final int[] STYLEABLE_q1 = {2130969050, 2130969131};
    public static final int[] STYLEABLE_t1 = {2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985};
    public static final int[] STYLEABLE_u1 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968976, 2130968986, 2130968987, 2130968988, 2130969462};
    public static final int[] STYLEABLE_v1 = {16843017, 16843264, 2130968989};
    public static final int[] STYLEABLE_z1 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_A1 = {16843173, 16844052};
    public static final int[] STYLEABLE_B1 = {2130969201, 2130969203, 2130969204};
    public static final int[] STYLEABLE_C1 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968904, 2130968906, 2130969181, 2130969302};
    public static final int[] STYLEABLE_D1 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_E1 = {16843436, 16843437};
    public static final int[] STYLEABLE_F1 = {2130968647, 2130968648, 2130968649, 2130968650};
    public static final int[] STYLEABLE_G1 = {2130969152, 2130969153, 2130969154, 2130969155, 2130969156};
    public static final int[] STYLEABLE_H1 = {16843296};
    public static final int[] STYLEABLE_J1 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655, 2130968879, 2130968923, 2130969014, 2130969016, 2130969017, 2130969018, 2130969020, 2130969021, 2130969268, 2130969295, 2130969298, 2130969343, 2130969344};
    public static final int[] STYLEABLE_d2 = {2130968769, 2130969294, 2130969309};
    public static final int[] STYLEABLE_e2 = {16843277, 2130968894, 2130968895, 2130968896, 2130968897, 2130969256, 2130969480, 2130969481, 2130969482};
    public static final int[] STYLEABLE_n2 = {16843191, 16843192, 16843193, 16843194, 2130969034, 2130969043, 2130969044, 2130969051, 2130969052, 2130969056};
    public static final int[] STYLEABLE_y2 = {16843237, 2130968717, 2130968771, 2130968773, 2130969268, 2130969295, 2130969298, 2130969336, 2130969343, 2130969344};
    /**
     * Same contents as STYLEABLE_C2, but a separate array object, so reference equality between
     * the two is false.
     */
    public static final int[] STYLEABLE_z2 = {2130968711, 2130969464};
    public static final int[] STYLEABLE_C2 = {2130968711, 2130969464};
    /**
     * These two values are also the first two entries of STYLEABLE_J3, so positions 0 and 1 read
     * the same numbers from both arrays. STYLEABLE_J3 adds positions 2 and 3.
     */
    public static final int[] STYLEABLE_F2 = {2130969295, 2130969298};
    public static final int[] STYLEABLE_I2 = {16844159, 2130969130};
    /**
     * Holds the entries of STYLEABLE_I2 with 16842804 added in front. That shifts 16844159 from
     * position 0 to 1 and 2130969130 from 1 to 2. Inserting a value at its sorted place therefore
     * moves every later entry, and any position used for those entries would then need to change.
     */
    public static final int[] STYLEABLE_L2 = {16842804, 16844159, 2130969130};
    public static final int[] STYLEABLE_P2 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_Q2 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968608, 2130968610, 2130968628, 2130968859, 2130969020, 2130969021, 2130969196, 2130969301, 2130969451};
    public static final int[] STYLEABLE_R2 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969244, 2130969345};
    public static final int[] STYLEABLE_S2 = {16842964, 16842973, 16843039, 2130968923, 2130968997, 2130969033, 2130969035, 2130969037, 2130969038, 2130969039, 2130969040, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969053, 2130969056, 2130969182};
    public static final int[] STYLEABLE_o3 = {16843126, 16843465, 2130969197};
    public static final int[] STYLEABLE_p3 = {2130969333};
    public static final int[] STYLEABLE_q3 = {2130969465};
    public static final int[] STYLEABLE_r3 = {2130969200, 2130969206};
    public static final int[] STYLEABLE_s3 = {16842948, 16842987, 16842993, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130969063, 2130969263, 2130969314, 2130969327};
    public static final int[] STYLEABLE_t3 = {2130969030};
    public static final int[] STYLEABLE_v3 = {2130968678};
    public static final int[] STYLEABLE_x3 = {16842970, 16843039, 16843296, 16843364, 2130968805, 2130968855, 2130968898, 2130968993, 2130969022, 2130969062, 2130969252, 2130969253, 2130969287, 2130969288, 2130969346, 2130969354, 2130969469};
    public static final int[] STYLEABLE_y3 = {2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884};
    /**
     * Holds four entries, so positions 0 to 3 are valid, and its first two match STYLEABLE_F2.
     */
    public static final int[] STYLEABLE_J3 = {2130969295, 2130969298, 2130969343, 2130969344};
    public static final int[] STYLEABLE_K3 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130968995, 2130968996, 2130969058, 2130969059, 2130969419, 2130969420, 2130969421, 2130969426, 2130969427, 2130969428, 2130969453, 2130969454, 2130969455, 2130969456};
    public static final int[] STYLEABLE_L3 = {2130969311, 2130969312, 2130969313};
    public static final int[] STYLEABLE_M3 = {16843039, 2130968609, 2130968629, 2130968651, 2130968654, 2130968655, 2130968923, 2130969172};
    public static final int[] STYLEABLE_V3 = {16842930, 16843126, 16843131, 16843362, 2130969238};
    public static final int[] STYLEABLE_W3 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_X3 = {16843161};
    public static final int[] STYLEABLE_Y3 = {16843044, 16843045, 16843074, 2130969304, 2130969318, 2130969355, 2130969356, 2130969358, 2130969422, 2130969423, 2130969424, 2130969452, 2130969457, 2130969458};
    public static final int[] STYLEABLE_Z3 = {2130969464};
    public static final int[] STYLEABLE_a4 = {16842754, 16842994, 16843087};
    /**
     * Holds 25 entries, so positions 0 to 24 are valid. The values climb mostly by one, but
     * 2130969381 is absent between 2130969380 and 2130969382.
     */
    public static final int[] STYLEABLE_e4 = {2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969382, 2130969383, 2130969384};
    public static final int[] STYLEABLE_E4 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968977, 2130968987, 2130969385, 2130969414};
    public static final int[] STYLEABLE_S4 = {2130969412};
    /**
     * Holds exactly 62 entries, so position 61, the highest INDEX_ value, is its last valid slot.
     * Adding or removing any entry before that slot moves the value found there.
     */
    public static final int[] STYLEABLE_U4 = {16842766, 16842906, 16843088, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968999, 2130969000, 2130969001, 2130969002, 2130969006, 2130969007, 2130969008, 2130969009, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969233, 2130969234, 2130969235, 2130969241, 2130969242, 2130969243, 2130969295, 2130969298, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969351, 2130969352, 2130969353};
    public static final int[] STYLEABLE_d6 = {16842804, 2130968933, 2130968934};
    public static final int[] STYLEABLE_h6 = {16842927, 16843072, 2130968705, 2130968813, 2130968814, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130969147, 2130969148, 2130969173, 2130969182, 2130969189, 2130969190, 2130969238, 2130969347, 2130969348, 2130969349, 2130969434, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443};
    /**
     * Holds 31 entries, valid from 0 to 30. Twenty values below 2130968577 come first, then eleven
     * larger ones.
     */
    public static final int[] STYLEABLE_i6 = {16842804, 16842901, 16842902, 16842903, 16842904, 16842927, 16842965, 16842998, 16843039, 16843071, 16843072, 16843087, 16843117, 16843118, 16843121, 16843287, 16843288, 16843666, 16843667, 16843692, 2130968631, 2130968632, 2130968634, 2130968636, 2130968645, 2130968654, 2130968713, 2130968879, 2130968902, 2130969149, 2130969386};
    public static final int[] STYLEABLE_j6 = {16842752, 16842970, 2130969202, 2130969205, 2130969416};
    public static final int[] STYLEABLE_k6 = {16842964, 2130968654, 2130968655};
    public static final int[] STYLEABLE_l6 = {16842948};
    /**
     * The last array declared, so it is built last when the class initializes. It holds three
     * entries, at positions 0 to 2.
     */
    public static final int[] STYLEABLE_m6 = {16842960, 16842994, 16842995};
}
