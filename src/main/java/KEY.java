/**
 * Two key vocabularies. The CODE_ values are raw key codes, negative for the directional, fire and
 * soft keys and ASCII for the digits, star and pound. The others are one-bit flags, so several
 * keys can be held together in one int mask.
 */
public interface KEY {
	
    /** Normally set for the center key  */ 
    public static final int CODE_FIRE  = -5;
    /** Normally set for the left soft key  */ 
    public static final int CODE_SOFTL = -6;
    /** Normally set for the right soft key  */ 
    public static final int CODE_SOFTR = -7;

    public static final int CODE_LEFT = -3;
    public static final int CODE_RIGHT = -4;
    public static final int CODE_UP = -1;
    public static final int CODE_DOWN = -2;
    /**
     * Digit codes are the ASCII characters '0' to '9', so CODE_KEY_0 + n is digit n's code; for
     * example, 0x30 + 7 = 0x37.
     */
    public static final int CODE_KEY_0 = 0x30;
    public static final int CODE_KEY_1 = 0x31;
    public static final int CODE_KEY_2 = 0x32;
    public static final int CODE_KEY_3 = 0x33;
    public static final int CODE_KEY_4 = 0x34;
    public static final int CODE_KEY_5 = 0x35;
    public static final int CODE_KEY_6 = 0x36;
    public static final int CODE_KEY_7 = 0x37;
    public static final int CODE_KEY_8 = 0x38;
    public static final int CODE_KEY_9 = 0x39;
    public static final int CODE_KEY_STAR = 0x2A;
    public static final int CODE_KEY_POUND = 0x23;

    /**
     * Each flag is a distinct power of two, so masks combine with | and test with &. For example,
     * LEFT | FIRE is 17 and (17 & FIRE) != 0.
     */
    public static final int LEFT   = 1 ;
    public static final int RIGHT  = 2 ;
    public static final int UP     = 4 ;
    public static final int DOWN   = 8 ;
    public static final int FIRE   = 16;
    public static final int SOFTL  = 32;
    public static final int SOFTR  = 64;
    public static final int KEY_1    = 1 << 7;
    public static final int KEY_2    = 1 << 8;
    public static final int KEY_3    = 1 << 9;
    public static final int KEY_4    = 1 << 10;
    public static final int KEY_5    = 1 << 11;
    public static final int KEY_6    = 1 << 12;
    public static final int KEY_7    = 1 << 13;
    public static final int KEY_8    = 1 << 14;
    public static final int KEY_9    = 1 << 15;
    /**
     * Digit n from 1 to 9 uses bit n + 6, but KEY_0 takes bit 16, after KEY_9, rather than
     * following that pattern.
     */
    public static final int KEY_0    = 1 << 16;
    public static final int KEY_STAR = 1 << 17;
    public static final int KEY_POUND= 1 << 18;
}
