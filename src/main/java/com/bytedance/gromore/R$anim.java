/*
 * Holds one int constant per named animation or interpolator, so code can refer to each by a
 * compile-time name instead of a raw number. The class only declares fields and has no methods, so
 * there is no shared state or call order to keep.
 */
package com.bytedance.gromore;

/**
 * Final with a private constructor, so the class can't be subclassed or instantiated and its
 * constants are read statically, for example R$anim.abc_fade_in.
 */
public final class R$anim {
  /**
   * Values from here to abc_tooltip_exit rise by exactly one per field, from 2130771968 to
   * 2130771979, but callers should still use the names rather than adding offsets to a base value.
   */
  public static final int abc_fade_in = 2130771968;
  
  public static final int abc_fade_out = 2130771969;
  
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  
  public static final int abc_popup_enter = 2130771971;
  
  public static final int abc_popup_exit = 2130771972;
  
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  
  public static final int abc_slide_in_bottom = 2130771974;
  
  public static final int abc_slide_in_top = 2130771975;
  
  public static final int abc_slide_out_bottom = 2130771976;
  
  public static final int abc_slide_out_top = 2130771977;
  
  public static final int abc_tooltip_enter = 2130771978;
  
  public static final int abc_tooltip_exit = 2130771979;
  
  /**
   * The sequence jumps here from 2130771979 to 2130771992, and again before ec_alpha_in and
   * shopping_popup_fade_in, so code must not derive one of these IDs from another by arithmetic.
   */
  public static final int bullet_bottom_dialog_enter = 2130771992;
  
  public static final int bullet_bottom_dialog_exit = 2130771993;
  
  public static final int cj_pay_activity_add_in_animation = 2130771994;
  
  public static final int cj_pay_activity_fade_in_animation = 2130771995;
  
  public static final int cj_pay_activity_fade_out_animation = 2130771996;
  
  public static final int cj_pay_activity_remove_out_animation = 2130771997;
  
  public static final int cj_pay_expo_easeout_interpolator = 2130771998;
  
  public static final int cj_pay_fragment_down_out_animation = 2130771999;
  
  public static final int cj_pay_fragment_up_in_animation = 2130772000;
  
  public static final int cj_pay_quadratic_easein_interpolator = 2130772001;
  
  public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772002;
  
  public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772003;
  
  public static final int cj_pay_slide_right_in = 2130772004;
  
  public static final int ec_alpha_in = 2130772009;
  
  public static final int ec_alpha_out = 2130772010;
  
  public static final int ec_base_enter = 2130772011;
  
  public static final int ec_base_exit = 2130772012;
  
  public static final int ec_bottom_in = 2130772013;
  
  public static final int ec_bottom_out = 2130772014;
  
  public static final int ec_commerce_activity_in = 2130772015;
  
  public static final int ec_commerce_activity_out = 2130772016;
  
  public static final int ec_commerce_pre_out = 2130772017;
  
  public static final int ec_pop_bottom_in = 2130772018;
  
  public static final int ec_pop_bottom_out = 2130772019;
  
  public static final int ec_pop_slide_in = 2130772020;
  
  public static final int ec_pop_slide_out = 2130772021;
  
  public static final int ec_slide_in = 2130772022;
  
  public static final int ec_slide_out = 2130772023;
  
  public static final int ec_zoom_in = 2130772024;
  
  public static final int ec_zoom_out = 2130772025;
  
  public static final int shopping_popup_fade_in = 2130772052;
  
  public static final int shopping_popup_fade_out = 2130772053;
  
  /**
   * Private and empty so no instance can be made, since every member is a static constant.
   */
  private R$anim() {}
}
