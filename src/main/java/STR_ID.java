/**
 * Declares 80 int ID constants numbered 0 through 79, with no gaps or repeats. Blank lines and
 * comments group them into general prompts, menu entries, softkey labels, dialogue, sound and
 * vibrate toggles, rule names with info texts, and URL entries, all sharing one numbering.
 */
public interface STR_ID
{

	public static final int STR_GAME_NAME = 0;
	

	public static final int STR_YES = 1;
	public static final int STR_NO = 2;

	public static final int STR_PRESS_5 = 3;
	public static final int STR_ARE_YOU_SURE = 4;
	public static final int STR_WANT_SOUND = 5;
	public static final int STR_WANT_TO_CONTINUE = 6;
	public static final int STR_LOADING1 = 7;
	public static final int STR_LOADING2 = 8;
	public static final int STR_LOADING3 = 9;
	public static final int STR_LOADING4 = 10;
	public static final int STR_TOUCH_SCREEN = 11;

	public static final int STR_START_GAME = 12;
	public static final int STR_HELP = 13;
	public static final int STR_TRIVIA = 14;
	public static final int STR_SETTINGS = 15;
	public static final int STR_ABOUT = 16;
	public static final int STR_EXIT = 17;

	public static final int STR_SELECT = 18;
	public static final int STR_BACK = 19;
	public static final int STR_VIEW = 20;
	public static final int STR_MENU = 21;
	public static final int STR_MORE = 22;
	public static final int STR_NONE = 23;
	public static final int STR_SAVE = 24;
	public static final int STR_NEXT = 25;
	public static final int STR_PREVIOUS = 26;

	public static final int STR_ABOUT_DETAIL = 27;
	public static final int STR_RETRY = 28;

	public static final int STR_IGM = 29;
	public static final int STR_RESUME = 30;
	public static final int STR_NEW_GAME = 31;
	
	/**
	 * Values stay contiguous across the blank-line groups: 32 follows NEW_GAME's 31 directly.
	 */
	public static final int STR_NO_OF_LVL = 32;
	public static final int STR_LVL = 33;
	public static final int STR_SKIP = 34;
	public static final int STR_OPTION = 35;

	//Dialogue 
	public static final int STR_GAME_INTRO = 36;
	public static final int STR_VILLAIN_INTRO_ZOMBIE = 37;
	public static final int STR_VILLAIN_INTRO_WITCH = 38;
	public static final int STR_VILLAIN_INTRO_WAREWOLF = 39;
	public static final int STR_VILLAIN_EXIT_ZOMBIE = 40;
	public static final int STR_VILLAIN_EXIT_WITCH = 41;
	public static final int STR_VILLAIN_EXIT_WAREWOLF = 42;
	public static final int STR_CHAR_AFTER_ZOMBIE = 43;
	public static final int STR_CHAR_AFTER_WITCH = 44;
	public static final int STR_CHAR_AFTER_WAREWOLF = 45;
	public static final int STR_LEVEL_LOST = 46;
	public static final int STR_LEVEL_WIN = 47;
	public static final int STR_SYNERGY_DESC = 48;
	public static final int STR_CHAR_LOSE = 49;
	public static final int STR_SELECT_LEVEL = 50;
	public static final int STR_SYNERGY = 51;
	/**
	 * The vampire entries take 52 and 53 after the other dialogue, not beside the zombie, witch
	 * and WAREWOLF entries, so dialogue values are not ordered by character.
	 */
	public static final int STR_VILLAIN_INTRO_VAMPIRE = 52;
	public static final int STR_CHAR_INTRO_VAMPIRE = 53;
	public static final int STR_CHAR_GAME_WIN = 54;
	public static final int STR_VILLAIN_GAME_WIN = 55;
	public static final int STR_VILLAIN_GAME_LOSE = 56;
	
	/**
	 * Each setting's ON value is directly followed by its OFF value: sound 57 and 58, vibrate 59
	 * and 60.
	 */
	public static final int STR_SOUND_ON =57;
	public static final int STR_SOUND_OFF =58;
	public static final int STR_VIBRATE_ON =59;
	public static final int STR_VIBRATE_OFF =60;
	
	
	/**
	 * Names and info texts alternate, so each _INFO value is its name's value plus one; for
	 * example SPECIFIC_COLOR is 65 and SPECIFIC_COLOR_INFO is 66.
	 */
	public static final int STR_ANY_COLOR =61;
	public static final int STR_ANY_COLOR_INFO =62;
	public static final int STR_ANY_SYMBOL =63;
	public static final int STR_ANY_SYMBOL_INFO =64;
	public static final int STR_SPECIFIC_COLOR =65;
	public static final int STR_SPECIFIC_COLOR_INFO =66;
	public static final int STR_SPECIFIC_SYMBOL =67;
	public static final int STR_SPECIFIC_SYMBOL_INFO =68;
	
	// urls
	public static final int URL_TWENTY20_PL =69;
	/**
	 * URL IDs continue the string numbering from 69 rather than restarting at 0, so they cannot
	 * collide with any other ID in this interface.
	 */
	public static final int URL_TWENTY20_WC_2010 =70;
	public static final int URL_TENNIS=71;
	public static final int URL_JUNGLE_RUMBLE=72;
	public static final int URL_TWENTY20_WC =73;
	public static final int URL_MOV_QUIZ =74;
	public static final int URL_SWING_MANIA =75;
	public static final int URL_CRCKT_2011 =76;
	public static final int URL_FIDO_HOP_ON =77;
	public static final int URL_FIDO_TRES	=78;
	/**
	 * 79 is the highest ID, so an appended constant keeps the range contiguous by taking 80.
	 */
	public static final int URL_RING_PASS =79;
	

}
