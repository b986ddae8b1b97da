/**
 * Shared layout and tuning constants for a 240 by 320 screen: frame rate, font slots, menu and
 * dialog positions, text spacing, string resource paths, and pixel tables of {x, y} pairs for
 * tiles, limiters, bonus tools and a map. TILE_ALL_LOCATION has 16 pairs, matching TOTAL_TILES.
 * AVAIL_TILE_GRAPHICS_LOCATION and LIMITER_TILE_LOC have 8 each, matching AVAIL_TILES and
 * TOTAL_LIMITER.
 */
public interface Define {
	public static final int SCREEN_WIDTH = 240;
	public static final int SCREEN_HEIGHT = 320;
	public static final boolean bLimitFPS = true;

	/**
	 * At 12 frames per second one frame lasts 1000 / 12 = 83 ms in integer math.
	 */
	public static final int FPS = 12;
	/**
	 * The three font slot values are distinct, 0 to 2, so each selects a different slot.
	 */
	public static final int menuSelectedFont = 0;
	public static final int menuUnselectedFont = 1;
	public static final int softKeyFont = 2;

	public static final int SOFTKEY_OFFSET = 3;
	public static final int MENU_GAP = 10;
	public static final int menu_xPos = 110;
	/**
	 * With SCREEN_HEIGHT 320, this y sits 10 pixels above the bottom edge.
	 */
	public static final int menu_yPos = 310;

	public static final int iPress5Visibility = 12;
	public static final int FONT_HEIGHT = 15;
	public static final int LINE_SPACING = 4;
	public static final int WIDTH_OF_SPACE = 5;
	public static final int CHAR_SPACE = 1;
	/**
	 * The _SMALL set keeps line spacing 4 but uses wider character spacing (2 against 1) and a
	 * narrower space (3 against 5).
	 */
	public static final int LINE_SPACING_SMALL = 4;
	public static final int CHAR_SPACE_SMALL = 2;
	public static final int WIDTH_OF_SPACE_SMALL = 3;

	/**
	 * The leading slash makes these root-relative paths when passed to Class.getResourceAsStream.
	 */
	public static final String strText = "/STR_ID.bin";
	public static final String strLvlText = "/STRLVL_ID.bin";
	public static final byte bRmsSize = 0;

	public static final int IGM_yPos = 250;
	public static final int LAMP_X = 70;

	public static final int MENU_HEIGHT = 40;
	public static final int MENU_STRING_FONT_DIFF = 9;
	public static final int submenu_yPos = 200;
	public static final int helpmenu_yPos_offset = 40;
	/**
	 * Four values in one flat array, not split into {x, y} pairs like the tables below.
	 */
	public static final int[] CONFIRM_XY = {11, 238, 217,
			55,};
	public static final int INTRO_MOVIE_X = 0;
	public static final int INTRO_MOVIE_Y = 20;
	public static final int HELP_IMG_Y = 180;
	public static final int SYNERGY_HEADER_X = 120;
	public static final int SYNERGY_HEADER_Y = 45;
	public static final int LIMITER1_INFO_Y = 65;
	public static final int LIMITER2_INFO_Y = 175;
	public static final int LIMITER_INFO_WIDTH = 185;
	public static final int LIMITER_INFO_HEIGHT = 40;
	public static final int HELP_HEADER_X = 120;
	public static final int HELP_HEADER_Y = 33;
	public static final int ABOUT_DETAIL_TEXT_Y = 70;
	public static final int ABOUT_DETAIL_HEADER = 35;
	public static final int ABOUT_ARROW_BACK_OFFSET = 10;
	public static final int ABOUT_ARROW_GAP = 20;
	public static final int ABOUT_ARROW_Y = 310;

	/**
	 * Seven {x, y} positions, all at x 120, the horizontal centre of the 240-pixel screen, with y
	 * rising from 75 to 270.
	 */
	public static final int[][] LEVEL_END_INFO_LOC =
	{{120, 75}, {120, 95},
			{120, 120}, {120, 165},
			{120, 200}, {120, 240},
			{120, 270},};

	public static final int END_ROUND_HEADER_Y = 33;
	/**
	 * Four x positions 40 pixels apart and symmetric about the centre: 60 and 180 each lie 60 from
	 * 120.
	 */
	public static final int[] BONUS_TILE_LOC_X = {
			60, 100, 140, 180,
	};
	/**
	 * This rectangle covers x 55 to 179 and y 66 to 83.
	 */
	public static final int SCORE_PATCH_X = 55;
	public static final int SCORE_PATCH_Y = 66;
	public static final int SCORE_PATCH_W = 125;
	public static final int SCORE_PATCH_H = 18;
	/**
	 * The box is horizontally centred: 30 + 180 / 2 = 120.
	 */
	public static final int CONFIRM_BOX_X = 30;
	public static final int CONFIRM_BOX_Y = 260;
	public static final int CONFIRM_BOX_W = 180;
	public static final int CONFIRM_BOX_H = 40;

	public static final int MENU_SEL_W = 120;
	public static final int MENU_SEL_H = 20;

	public static final int MAIN_MENU_Y_OFFSET = 10;

	public static final int MOREGAME_SELECTION_Y = 92;
	public static final int MOREGAME_SELECTION_X = 3;
	public static final int MOREGAME_SELECTION_HEIGHT = 52;

	public static final int BANNER_Y = 95;
	public static final int BANNER_GAP = 53;
	public static final int BANNER_FOOTER_GAP = 14;
	public static final int DISPLAY_BANNER = 4;

	public static final int TOTAL_TILES = 16;
	public static final int TOTAL_SLOTS = 8;
	public static final int AVAIL_TILES = 8;

	public static final int TOTAL_LIMITER = 8;
	public static final int TOTAL_BONUS_TOOLS = 13;

	public static final int TILE_OUTLINE_OFFSET = 13;

	public static final int SYNERGY_BG_X = 123;
	public static final int SYNERGY_BG_Y = 264;
	public static final int SYNERGY_TYPE_Y = 268;
	/**
	 * The TILE_ALL_LOCATION pairs span x 82 to 159 and y 58 to 189, whose midpoints, about (120,
	 * 124), give this centre.
	 */
	public static final int RING_CENTER_X = 120;
	public static final int RING_CENTER_Y = 124;

	public static final int DEAL_COUNT_Y = 312;
	public static final int DEAL_COUNT_X = 120;
	public static final int OBJECTIVE_Y = 10;
	public static final int HEADER_OBJECTIVE_Y = 30;

	public static final int RETRY_Y = 305;
	public static final int BONUS_BG_PATCH_X = 9;
	public static final int BONUS_BG_PATCH_Y = 3;
	public static final int BONUS_BG_PATCH_WIDTH = 233;
	public static final int BONUS_BG_PATCH_HEIGHT = 300;

	public static final int BONUS_ANIM_SPACING = 20;
	public static final int BONUS_TOOL_STR_DIFF_X = 10;
	public static final int BONUS_TOOL_STR_DIFF_Y = 53;
	public static final int BONUS_TILE_REMAIN_DIFF_Y = 40;
	public static final int BONUS_TOOL_HEADER_Y = 25;

	/**
	 * Sixteen pairs run clockwise around a square. They start at (134, 58) on the top edge and go
	 * down the right column at x 159. Then they go left along y 189, up the left column at x 82,
	 * and end at (107, 58).
	 */
	public static final int[][] TILE_ALL_LOCATION =
	{
			{134, 58}, {159, 58},
			{159, 85}, {159, 110},
			{159, 137}, {159, 162},
			{159, 189}, {134, 189},
			{107, 189}, {82, 189},
			{82, 162}, {82, 137},
			{82, 110}, {82, 85},
			{ 82, 58}, {107, 58},
	};

	/**
	 * Eight pairs in two rows, y 252 and 283, with x 49 and 74 on the left and x 170 and 195 on
	 * the right. Indices 2 and 3 jump to the right side before the second row is filled.
	 */
	public static final int[][] AVAIL_TILE_GRAPHICS_LOCATION =
	{
			{49, 252}, {74, 252},
			{170, 252}, {195, 252},
			{170, 283}, {195, 283},
			{49, 283}, {74, 283}
	};

	/**
	 * Eight points circle the ring clockwise from the top at (120, 32). They pass the right column
	 * at x 184, the bottom at (122, 215), and the left column at x 58.
	 */
	public static final int[][] LIMITER_TILE_LOC =
	{
			{120, 32}, {184, 71},
			{184, 124}, {184, 175},
			{122, 215}, {58, 175},
			{58, 124}, {58, 71}
	};

	/**
	 * Twelve pairs: two rows of four at y 34 and 98, then two rows of two at y 169 and 229.
	 */
	public static final int[][] BONUS_TOOL_LOCATION =
	{
			{17, 34}, {69, 34},
			{122, 34}, {173, 34},
			{18, 98}, {70, 98},
			{123, 98}, {174, 98},
			{52, 169}, {141, 169},
			{54, 229}, {141, 229}
	};
	/**
	 * Forty-five points. Consecutive points lie close together and wind from (36, 255) near the
	 * bottom up to (87, 12) near the top.
	 */
	public static final int[][] MAP_LOCATION =
	{
			{36, 255},
			{47, 237}, {68, 229},
			{91, 231}, {112, 235},
			{136, 238}, {158, 238},
			{178, 230}, {187, 212},
			{180, 181}, {160, 183},
			{140, 184}, {119, 189},
			{96, 191}, {77, 194},
			{57, 194}, {35, 190},
			{24, 173}, {32, 155},
			{50, 150}, {71, 148},
			{92, 136}, {126, 148},
			{148, 149}, {168, 155},
			{189, 156}, {204, 142},
			{201, 121}, {183, 108},
			{163, 105}, {142, 106},
			{121, 110}, {99, 113},
			{64, 100}, {49, 97},
			{42, 75}, {64, 66},
			{92, 69}, {120, 75},
			{151, 79}, {181, 75},
			{198, 59}, {181, 43},
			{145, 30}, {87, 12}
	};
}
