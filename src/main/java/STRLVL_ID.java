/**
 * Defines 270 int constants numbered 0 through 269, with no gaps or repeats, grouped by the level
 * and sublevel pair in each name. Each pair owns a block of six consecutive values in a fixed
 * order: ANY_COLOR, ANY_SYMBOL, SPECIFIC_COLOR, SPECIFIC_SYMBOL, SUBLEVEL, END. So every value is
 * six times the block's position plus an offset from 0 to 5. Level 1 has two blocks, levels 2 to 9
 * have four each, levels 10 and 11 have five each and level 12 has one, 45 blocks in all. As
 * interface fields they are implicitly public, static and final compile-time constants.
 */
public interface STRLVL_ID {
	/**
	 * Block 0 starts at 0, so the offsets within a block equal the values here: ANY_COLOR 0,
	 * ANY_SYMBOL 1, SPECIFIC_COLOR 2, SPECIFIC_SYMBOL 3, SUBLEVEL 4 and END 5, and every later
	 * block repeats this order.
	 */
	public static final int LVL1_1_ANY_COLOR = 0;
	public static final int LVL1_1_ANY_SYMBOL = 1;
	public static final int LVL1_1_SPECIFIC_COLOR = 2;
	public static final int LVL1_1_SPECIFIC_SYMBOL = 3;
	public static final int LVL1_1_SUBLEVEL = 4;
	/**
	 * END closes each block, and the next block's ANY_COLOR is END plus one, which keeps the whole
	 * range contiguous; here 5 is followed by 6.
	 */
	public static final int LVL1_1_END = 5;
	/**
	 * Level 1 holds only two blocks, so level 2 begins at block 2, value 12, rather than at block
	 * 4.
	 */
	public static final int LVL1_2_ANY_COLOR = 6;
	public static final int LVL1_2_ANY_SYMBOL = 7;
	public static final int LVL1_2_SPECIFIC_COLOR = 8;
	public static final int LVL1_2_SPECIFIC_SYMBOL = 9;
	public static final int LVL1_2_SUBLEVEL = 10;
	public static final int LVL1_2_END = 11;
	/**
	 * Levels 2 through 9 hold four blocks, 24 values, each, so level n in that range starts at 12
	 * + 24 × (n − 2); for level 2 that is 12 and for level 3 it is 36.
	 */
	public static final int LVL2_1_ANY_COLOR = 12;
	public static final int LVL2_1_ANY_SYMBOL = 13;
	public static final int LVL2_1_SPECIFIC_COLOR = 14;
	public static final int LVL2_1_SPECIFIC_SYMBOL = 15;
	public static final int LVL2_1_SUBLEVEL = 16;
	public static final int LVL2_1_END = 17;
	public static final int LVL2_2_ANY_COLOR = 18;
	public static final int LVL2_2_ANY_SYMBOL = 19;
	public static final int LVL2_2_SPECIFIC_COLOR = 20;
	public static final int LVL2_2_SPECIFIC_SYMBOL = 21;
	public static final int LVL2_2_SUBLEVEL = 22;
	public static final int LVL2_2_END = 23;
	public static final int LVL2_3_ANY_COLOR = 24;
	public static final int LVL2_3_ANY_SYMBOL = 25;
	public static final int LVL2_3_SPECIFIC_COLOR = 26;
	public static final int LVL2_3_SPECIFIC_SYMBOL = 27;
	public static final int LVL2_3_SUBLEVEL = 28;
	public static final int LVL2_3_END = 29;
	public static final int LVL2_4_ANY_COLOR = 30;
	public static final int LVL2_4_ANY_SYMBOL = 31;
	public static final int LVL2_4_SPECIFIC_COLOR = 32;
	public static final int LVL2_4_SPECIFIC_SYMBOL = 33;
	public static final int LVL2_4_SUBLEVEL = 34;
	public static final int LVL2_4_END = 35;
	public static final int LVL3_1_ANY_COLOR = 36;
	public static final int LVL3_1_ANY_SYMBOL = 37;
	public static final int LVL3_1_SPECIFIC_COLOR = 38;
	public static final int LVL3_1_SPECIFIC_SYMBOL = 39;
	public static final int LVL3_1_SUBLEVEL = 40;
	public static final int LVL3_1_END = 41;
	/**
	 * Worked example: LVL3_2 is block 7, counting from 0: blocks 0 and 1 are level 1, blocks 2 to
	 * 5 are level 2, block 6 is LVL3_1. Its SUBLEVEL is therefore 7 × 6 + 4 = 46.
	 */
	public static final int LVL3_2_ANY_COLOR = 42;
	public static final int LVL3_2_ANY_SYMBOL = 43;
	public static final int LVL3_2_SPECIFIC_COLOR = 44;
	public static final int LVL3_2_SPECIFIC_SYMBOL = 45;
	public static final int LVL3_2_SUBLEVEL = 46;
	public static final int LVL3_2_END = 47;
	public static final int LVL3_3_ANY_COLOR = 48;
	public static final int LVL3_3_ANY_SYMBOL = 49;
	public static final int LVL3_3_SPECIFIC_COLOR = 50;
	public static final int LVL3_3_SPECIFIC_SYMBOL = 51;
	public static final int LVL3_3_SUBLEVEL = 52;
	public static final int LVL3_3_END = 53;
	public static final int LVL3_4_ANY_COLOR = 54;
	public static final int LVL3_4_ANY_SYMBOL = 55;
	public static final int LVL3_4_SPECIFIC_COLOR = 56;
	public static final int LVL3_4_SPECIFIC_SYMBOL = 57;
	public static final int LVL3_4_SUBLEVEL = 58;
	public static final int LVL3_4_END = 59;
	/**
	 * Inserting or removing a block anywhere shifts every later value by six. Compile-time
	 * constants are copied into the classes that read them, so those classes must be recompiled
	 * together with any renumbering.
	 */
	public static final int LVL4_1_ANY_COLOR = 60;
	public static final int LVL4_1_ANY_SYMBOL = 61;
	public static final int LVL4_1_SPECIFIC_COLOR = 62;
	public static final int LVL4_1_SPECIFIC_SYMBOL = 63;
	public static final int LVL4_1_SUBLEVEL = 64;
	public static final int LVL4_1_END = 65;
	public static final int LVL4_2_ANY_COLOR = 66;
	public static final int LVL4_2_ANY_SYMBOL = 67;
	public static final int LVL4_2_SPECIFIC_COLOR = 68;
	public static final int LVL4_2_SPECIFIC_SYMBOL = 69;
	public static final int LVL4_2_SUBLEVEL = 70;
	public static final int LVL4_2_END = 71;
	public static final int LVL4_3_ANY_COLOR = 72;
	public static final int LVL4_3_ANY_SYMBOL = 73;
	public static final int LVL4_3_SPECIFIC_COLOR = 74;
	public static final int LVL4_3_SPECIFIC_SYMBOL = 75;
	public static final int LVL4_3_SUBLEVEL = 76;
	public static final int LVL4_3_END = 77;
	public static final int LVL4_4_ANY_COLOR = 78;
	public static final int LVL4_4_ANY_SYMBOL = 79;
	public static final int LVL4_4_SPECIFIC_COLOR = 80;
	public static final int LVL4_4_SPECIFIC_SYMBOL = 81;
	public static final int LVL4_4_SUBLEVEL = 82;
	public static final int LVL4_4_END = 83;
	/**
	 * Level 5 starts at 12 + 24 × 3 = 84, which is block 14 × 6.
	 */
	public static final int LVL5_1_ANY_COLOR = 84;
	public static final int LVL5_1_ANY_SYMBOL = 85;
	public static final int LVL5_1_SPECIFIC_COLOR = 86;
	public static final int LVL5_1_SPECIFIC_SYMBOL = 87;
	public static final int LVL5_1_SUBLEVEL = 88;
	public static final int LVL5_1_END = 89;
	public static final int LVL5_2_ANY_COLOR = 90;
	public static final int LVL5_2_ANY_SYMBOL = 91;
	public static final int LVL5_2_SPECIFIC_COLOR = 92;
	public static final int LVL5_2_SPECIFIC_SYMBOL = 93;
	public static final int LVL5_2_SUBLEVEL = 94;
	public static final int LVL5_2_END = 95;
	public static final int LVL5_3_ANY_COLOR = 96;
	public static final int LVL5_3_ANY_SYMBOL = 97;
	public static final int LVL5_3_SPECIFIC_COLOR = 98;
	public static final int LVL5_3_SPECIFIC_SYMBOL = 99;
	public static final int LVL5_3_SUBLEVEL = 100;
	public static final int LVL5_3_END = 101;
	public static final int LVL5_4_ANY_COLOR = 102;
	public static final int LVL5_4_ANY_SYMBOL = 103;
	public static final int LVL5_4_SPECIFIC_COLOR = 104;
	public static final int LVL5_4_SPECIFIC_SYMBOL = 105;
	public static final int LVL5_4_SUBLEVEL = 106;
	public static final int LVL5_4_END = 107;
	public static final int LVL6_1_ANY_COLOR = 108;
	public static final int LVL6_1_ANY_SYMBOL = 109;
	public static final int LVL6_1_SPECIFIC_COLOR = 110;
	public static final int LVL6_1_SPECIFIC_SYMBOL = 111;
	public static final int LVL6_1_SUBLEVEL = 112;
	public static final int LVL6_1_END = 113;
	public static final int LVL6_2_ANY_COLOR = 114;
	public static final int LVL6_2_ANY_SYMBOL = 115;
	public static final int LVL6_2_SPECIFIC_COLOR = 116;
	public static final int LVL6_2_SPECIFIC_SYMBOL = 117;
	public static final int LVL6_2_SUBLEVEL = 118;
	public static final int LVL6_2_END = 119;
	public static final int LVL6_3_ANY_COLOR = 120;
	public static final int LVL6_3_ANY_SYMBOL = 121;
	public static final int LVL6_3_SPECIFIC_COLOR = 122;
	public static final int LVL6_3_SPECIFIC_SYMBOL = 123;
	public static final int LVL6_3_SUBLEVEL = 124;
	public static final int LVL6_3_END = 125;
	public static final int LVL6_4_ANY_COLOR = 126;
	public static final int LVL6_4_ANY_SYMBOL = 127;
	/**
	 * From this constant on, values exceed 127, the largest value a Java byte holds, so storing
	 * one of these IDs needs a type at least as wide as short.
	 */
	public static final int LVL6_4_SPECIFIC_COLOR = 128;
	public static final int LVL6_4_SPECIFIC_SYMBOL = 129;
	public static final int LVL6_4_SUBLEVEL = 130;
	public static final int LVL6_4_END = 131;
	public static final int LVL7_1_ANY_COLOR = 132;
	public static final int LVL7_1_ANY_SYMBOL = 133;
	public static final int LVL7_1_SPECIFIC_COLOR = 134;
	public static final int LVL7_1_SPECIFIC_SYMBOL = 135;
	public static final int LVL7_1_SUBLEVEL = 136;
	public static final int LVL7_1_END = 137;
	public static final int LVL7_2_ANY_COLOR = 138;
	public static final int LVL7_2_ANY_SYMBOL = 139;
	public static final int LVL7_2_SPECIFIC_COLOR = 140;
	public static final int LVL7_2_SPECIFIC_SYMBOL = 141;
	public static final int LVL7_2_SUBLEVEL = 142;
	public static final int LVL7_2_END = 143;
	public static final int LVL7_3_ANY_COLOR = 144;
	public static final int LVL7_3_ANY_SYMBOL = 145;
	public static final int LVL7_3_SPECIFIC_COLOR = 146;
	public static final int LVL7_3_SPECIFIC_SYMBOL = 147;
	public static final int LVL7_3_SUBLEVEL = 148;
	public static final int LVL7_3_END = 149;
	public static final int LVL7_4_ANY_COLOR = 150;
	public static final int LVL7_4_ANY_SYMBOL = 151;
	public static final int LVL7_4_SPECIFIC_COLOR = 152;
	public static final int LVL7_4_SPECIFIC_SYMBOL = 153;
	public static final int LVL7_4_SUBLEVEL = 154;
	public static final int LVL7_4_END = 155;
	public static final int LVL8_1_ANY_COLOR = 156;
	public static final int LVL8_1_ANY_SYMBOL = 157;
	/**
	 * LVL8_1_END is block 26's offset 5: 26 × 6 + 5 = 161.
	 */
	public static final int LVL8_1_SPECIFIC_COLOR = 158;
	public static final int LVL8_1_SPECIFIC_SYMBOL = 159;
	public static final int LVL8_1_SUBLEVEL = 160;
	public static final int LVL8_1_END = 161;
	public static final int LVL8_2_ANY_COLOR = 162;
	public static final int LVL8_2_ANY_SYMBOL = 163;
	public static final int LVL8_2_SPECIFIC_COLOR = 164;
	public static final int LVL8_2_SPECIFIC_SYMBOL = 165;
	public static final int LVL8_2_SUBLEVEL = 166;
	public static final int LVL8_2_END = 167;
	public static final int LVL8_3_ANY_COLOR = 168;
	public static final int LVL8_3_ANY_SYMBOL = 169;
	public static final int LVL8_3_SPECIFIC_COLOR = 170;
	public static final int LVL8_3_SPECIFIC_SYMBOL = 171;
	public static final int LVL8_3_SUBLEVEL = 172;
	public static final int LVL8_3_END = 173;
	public static final int LVL8_4_ANY_COLOR = 174;
	public static final int LVL8_4_ANY_SYMBOL = 175;
	public static final int LVL8_4_SPECIFIC_COLOR = 176;
	public static final int LVL8_4_SPECIFIC_SYMBOL = 177;
	public static final int LVL8_4_SUBLEVEL = 178;
	public static final int LVL8_4_END = 179;
	/**
	 * Level 9 is the last four-block level and ends at 203; 12 + 24 × 8 = 204 is where level 10
	 * starts.
	 */
	public static final int LVL9_1_ANY_COLOR = 180;
	public static final int LVL9_1_ANY_SYMBOL = 181;
	public static final int LVL9_1_SPECIFIC_COLOR = 182;
	public static final int LVL9_1_SPECIFIC_SYMBOL = 183;
	public static final int LVL9_1_SUBLEVEL = 184;
	public static final int LVL9_1_END = 185;
	public static final int LVL9_2_ANY_COLOR = 186;
	public static final int LVL9_2_ANY_SYMBOL = 187;
	public static final int LVL9_2_SPECIFIC_COLOR = 188;
	public static final int LVL9_2_SPECIFIC_SYMBOL = 189;
	public static final int LVL9_2_SUBLEVEL = 190;
	public static final int LVL9_2_END = 191;
	public static final int LVL9_3_ANY_COLOR = 192;
	public static final int LVL9_3_ANY_SYMBOL = 193;
	public static final int LVL9_3_SPECIFIC_COLOR = 194;
	public static final int LVL9_3_SPECIFIC_SYMBOL = 195;
	public static final int LVL9_3_SUBLEVEL = 196;
	public static final int LVL9_3_END = 197;
	public static final int LVL9_4_ANY_COLOR = 198;
	public static final int LVL9_4_ANY_SYMBOL = 199;
	public static final int LVL9_4_SPECIFIC_COLOR = 200;
	public static final int LVL9_4_SPECIFIC_SYMBOL = 201;
	public static final int LVL9_4_SUBLEVEL = 202;
	public static final int LVL9_4_END = 203;
	/**
	 * Levels 10 and 11 hold five blocks, 30 values, each: level 10 spans 204 to 233 and level 11
	 * spans 234 to 263.
	 */
	public static final int LVL10_1_ANY_COLOR = 204;
	public static final int LVL10_1_ANY_SYMBOL = 205;
	public static final int LVL10_1_SPECIFIC_COLOR = 206;
	public static final int LVL10_1_SPECIFIC_SYMBOL = 207;
	public static final int LVL10_1_SUBLEVEL = 208;
	public static final int LVL10_1_END = 209;
	public static final int LVL10_2_ANY_COLOR = 210;
	public static final int LVL10_2_ANY_SYMBOL = 211;
	public static final int LVL10_2_SPECIFIC_COLOR = 212;
	public static final int LVL10_2_SPECIFIC_SYMBOL = 213;
	public static final int LVL10_2_SUBLEVEL = 214;
	public static final int LVL10_2_END = 215;
	public static final int LVL10_3_ANY_COLOR = 216;
	public static final int LVL10_3_ANY_SYMBOL = 217;
	public static final int LVL10_3_SPECIFIC_COLOR = 218;
	public static final int LVL10_3_SPECIFIC_SYMBOL = 219;
	public static final int LVL10_3_SUBLEVEL = 220;
	public static final int LVL10_3_END = 221;
	public static final int LVL10_4_ANY_COLOR = 222;
	public static final int LVL10_4_ANY_SYMBOL = 223;
	public static final int LVL10_4_SPECIFIC_COLOR = 224;
	public static final int LVL10_4_SPECIFIC_SYMBOL = 225;
	public static final int LVL10_4_SUBLEVEL = 226;
	public static final int LVL10_4_END = 227;
	/**
	 * LVL10_5 is block 38: 34 blocks come before level 10 and this is its fifth, so its ANY_COLOR
	 * is 38 × 6 = 228.
	 */
	public static final int LVL10_5_ANY_COLOR = 228;
	public static final int LVL10_5_ANY_SYMBOL = 229;
	public static final int LVL10_5_SPECIFIC_COLOR = 230;
	public static final int LVL10_5_SPECIFIC_SYMBOL = 231;
	public static final int LVL10_5_SUBLEVEL = 232;
	public static final int LVL10_5_END = 233;
	public static final int LVL11_1_ANY_COLOR = 234;
	public static final int LVL11_1_ANY_SYMBOL = 235;
	public static final int LVL11_1_SPECIFIC_COLOR = 236;
	public static final int LVL11_1_SPECIFIC_SYMBOL = 237;
	public static final int LVL11_1_SUBLEVEL = 238;
	public static final int LVL11_1_END = 239;
	public static final int LVL11_2_ANY_COLOR = 240;
	public static final int LVL11_2_ANY_SYMBOL = 241;
	public static final int LVL11_2_SPECIFIC_COLOR = 242;
	public static final int LVL11_2_SPECIFIC_SYMBOL = 243;
	public static final int LVL11_2_SUBLEVEL = 244;
	public static final int LVL11_2_END = 245;
	public static final int LVL11_3_ANY_COLOR = 246;
	public static final int LVL11_3_ANY_SYMBOL = 247;
	public static final int LVL11_3_SPECIFIC_COLOR = 248;
	public static final int LVL11_3_SPECIFIC_SYMBOL = 249;
	public static final int LVL11_3_SUBLEVEL = 250;
	public static final int LVL11_3_END = 251;
	public static final int LVL11_4_ANY_COLOR = 252;
	public static final int LVL11_4_ANY_SYMBOL = 253;
	public static final int LVL11_4_SPECIFIC_COLOR = 254;
	public static final int LVL11_4_SPECIFIC_SYMBOL = 255;
	/**
	 * From this constant on, values exceed 255 and no longer fit in eight unsigned bits.
	 */
	public static final int LVL11_4_SUBLEVEL = 256;
	public static final int LVL11_4_END = 257;
	public static final int LVL11_5_ANY_COLOR = 258;
	public static final int LVL11_5_ANY_SYMBOL = 259;
	public static final int LVL11_5_SPECIFIC_COLOR = 260;
	public static final int LVL11_5_SPECIFIC_SYMBOL = 261;
	public static final int LVL11_5_SUBLEVEL = 262;
	public static final int LVL11_5_END = 263;
	/**
	 * Level 12 has a single block, the 45th and last, at 44 × 6 = 264 through 269.
	 */
	public static final int LVL12_1_ANY_COLOR = 264;
	public static final int LVL12_1_ANY_SYMBOL = 265;
	public static final int LVL12_1_SPECIFIC_COLOR = 266;
	public static final int LVL12_1_SPECIFIC_SYMBOL = 267;
	public static final int LVL12_1_SUBLEVEL = 268;
	/**
	 * The END of the final block is the highest value, 269, one less than the total of 270
	 * constants.
	 */
	public static final int LVL12_1_END = 269;
}
