/**
 * Seven implicitly public static final int constants, numbered 0 through 6.
 */
public interface Softkey
{
	int FRM_back=0;
	int FRM_next=1;
	int FRM_pause=2;
	int FRM_tick=3;
	int FRM_cross=4;
	int FRM_bonus=5;
	int FRM_reset=6;

}
