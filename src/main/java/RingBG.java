/**
 * Indices for a sprite with one frame and one animation, both at index 0.
 */
public interface RingBG {
    // Frames
    public static final int FRM_Frame_0 = 0;

    // Animations
    public static final int ANIM_Anim_0 = 0;
}
