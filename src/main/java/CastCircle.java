/**
 * Frame and animation indices, from zero, for a sprite with three frames and one animation.
 */
public interface CastCircle {
    // Frames
    public static final int FRM_Frame_0 = 0;
    public static final int FRM_Frame_1 = 1;
    public static final int FRM_Frame_2 = 2;

    // Animations
    public static final int ANIM_Anim = 0;
}
