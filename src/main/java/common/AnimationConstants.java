/*
 * Gives short static names to the view ids used in the dialogs and the particle layer, so other
 * code need not refer to the generated R class directly. Each value is fixed when R is compiled,
 * and nothing here changes at run time.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** View ids of the dialogs and of the particle layer. */
public final class AnimationConstants {
    public static final int toneOptionOne = R.id.tone_option_one;
    public static final int toneOptionTwo = R.id.tone_option_two;
    public static final int toneOptionThree = R.id.tone_option_three;
    public static final int toneOptionFour = R.id.tone_option_four;
    public static final int toneOptionFive = R.id.tone_option_five;
    public static final int confirmOption = R.id.confirm_option;
    public static final int resumeIcon = R.id.resume_icon;
    public static final int b = R.id.anim_b;
    public static final int W = R.id.anim_w_u;
    public static final int S = R.id.anim_s_u;
    public static final int U = R.id.anim_u_u;
    public static final int k = R.id.anim_k;
    public static final int u = R.id.anim_u;
    public static final int b0 = R.id.anim_b0;
    public static final int i = R.id.anim_i;
    public static final int l = R.id.anim_l;
    public static final int w = R.id.anim_w;
    public static final int g = R.id.anim_g;
    public static final int c = R.id.anim_c;
    /**
     * particleLayer and EFFECT_CONTAINER hold the same id, so a lookup by either name finds the
     * same view.
     */
    public static final int particleLayer = R.id.particle_layer;
    public static final int EFFECT_CONTAINER = R.id.particle_layer;
}
