/*
 * Builds colors, color state lists and rounded or oval shape drawables in code, and reads
 * drawables, colors and resource-id arrays from themes and array resources. The selector helpers
 * combine getRoundRectShape results into StateListDrawables keyed on checked or pressed state.
 * createRadioButtonBgForV5 joins these with the prime color to style a RadioButton, and each
 * TypedArray read here is recycled before returning.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatDrawableManager;
import android.widget.RadioButton;

import cn.telvobex.garvivik.R;

public class ResourceUtils {
    /**
     * These are mutable statics read by getPrimeColor and getSecondColor, so assigning them
     * changes the colors every later caller gets.
     */
    public static int DEFAULT_V5_PRIME_COLOR = Color.parseColor("#FBB227");
    public static int DEFAULT_V5_SECOND_COLOR = Color.parseColor("#dddddd");

    /**
     * Returns defColor for a blank string or one that Color.parseColor rejects, such as "#12"; the
     * exception is printed, not rethrown.
     */
    public static int parseColor(String color, @ColorInt int defColor){
        try{
            if(StringUtils.isNotBlank(color)){
                return Color.parseColor(color);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return defColor;
    }
    public static Drawable createCircleShape(int color) {
        OvalShape oShape = new OvalShape();
        ShapeDrawable sBack = new ShapeDrawable(oShape);
        sBack.getPaint().setColor(color);
        sBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        return sBack;
    }

    public static ColorStateList createColorStateList(int checkedColor, int normalColor) {
        // The first matching state set wins. An enabled view that is checked or selected gets
        // checkedColor, and any other enabled view gets normalColor.
        int[] colors = new int[]{checkedColor, checkedColor, normalColor};
        int[][] states = new int[3][];
        states[0] = new int[]{android.R.attr.state_checked,
                android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_selected,
                android.R.attr.state_enabled};
        states[2] = new int[]{android.R.attr.state_enabled};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    public static Drawable createSelector(
            @ColorInt int filledColor1, Paint.Style filledStyle1, float strokeWidth1,
            @ColorInt int filledColor2, Paint.Style filledStyle2, float strokeWidth2,
            float radius) {

        // The first parameter group styles the checked state and the second styles the unchecked
        // state.
        ShapeDrawable normal = getRoundRectShape(filledColor1, filledStyle1, strokeWidth1, radius);
        ShapeDrawable focus  = getRoundRectShape(filledColor2, filledStyle2, strokeWidth2, radius);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, normal);
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, focus);
        return stateListDrawable;
    }

    public static void createRadioButtonBgForV5(RadioButton rb) {
        ColorStateList csl = createColorStateList(Color.parseColor("#ffffff"), getPrimeColor());
        // Checked shows a solid prime-color fill with white text. Unchecked shows a 1dp outline in
        // the second color with prime-color text, and both use 3dp corners.
        rb.setBackgroundDrawable(
                createSelector(getPrimeColor(), Paint.Style.FILL, 1, Color.parseColor("#dddddd"), Paint.Style.STROKE, ScreenUtils.dp2px(1), ScreenUtils.dp2px(3))
        );
        rb.setTextColor(csl);
    }

    public static Drawable createRoundSolidDrawable(@ColorInt int filledColor, float radius) {

        // Both states get identically built shapes, so pressing does not change the look.
        ShapeDrawable normal = getRoundRectShape(filledColor, Paint.Style.FILL, 1, radius);
        ShapeDrawable focus  = getRoundRectShape(filledColor, Paint.Style.FILL, 1, radius);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, normal);
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, focus);
        return stateListDrawable;
    }

    public static ShapeDrawable getRoundRectShape(@ColorInt int filledColor, Paint.Style filledStyle, float strokeWidth, float radius) {
        // Eight values give the x and y radius of each of the four corners in turn, so every
        // corner uses the same radius.
        float[] rids = {radius, radius, radius, radius, radius, radius, radius, radius};
        ShapeDrawable normal = null;
        // For STROKE the shape gets an inner rectangle inset by strokeWidth on every side, with
        // the same corner radii. Filling the area between the outer and inner edges draws a ring,
        // so a strokeWidth of 2px gives a 2px outline. That is why the paint is always set to FILL
        // below, even for stroke requests.
        if(filledStyle== Paint.Style.STROKE){
            RectF rectF1 = new RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            RoundRectShape rr = new RoundRectShape(rids, rectF1, rids);
            normal = new ShapeDrawable(rr);
        }
        else{
            RoundRectShape rr = new RoundRectShape(rids, null, null);
            normal = new ShapeDrawable(rr);
        }
        normal.getPaint().setStyle(Paint.Style.FILL);
        normal.getPaint().setColor(filledColor);
        normal.getPaint().setAntiAlias(true);
        return normal;
    }

    public static Drawable getUpArrow(Context context , int tintColor) {
        Drawable upArrow = AppCompatDrawableManager.get().getDrawable(context, R.drawable.abc_ic_ab_back_material);
        // SRC_ATOP keeps the arrow's shape and replaces its color with tintColor.
        upArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        return upArrow;
    }

    public static int getPrimeColor() {
        return DEFAULT_V5_PRIME_COLOR;
    }

    public static int getSecondColor(){
        return DEFAULT_V5_SECOND_COLOR;
    }

    public static Drawable getDrawableByTheme(Resources.Theme theme , int attr){
        // A single attribute is requested, so index 0 holds the result. The TypedArray is recycled
        // after reading because it comes from a shared pool.
        TypedArray t1 = theme.obtainStyledAttributes(new int[]{attr});
        Drawable result = t1.getDrawable(0);
        t1.recycle();
        return result;
    }

    public static int getColorByTheme(Resources.Theme theme , int attr){
        TypedArray t1 = theme.obtainStyledAttributes(new int[]{attr});
        // Returns 0, which is transparent, when the theme does not define attr.
        int result = t1.getColor(0, 0);
        t1.recycle();
        return result;
    }

    public static int[] getIdArray(Context context , int arrayRid){
        // Resolves each entry of the array resource to its resource id, or 0 for an entry that is
        // not a reference. The result has the same length as the array.
        TypedArray ta = context.getResources().obtainTypedArray(arrayRid);
        int n = ta.length();
        int array[] = new int[n];
        for (int i = 0; i < n; i++) {
            int id = ta.getResourceId(i, 0);
            array[i] = id;
        }
        ta.recycle();
        return array;
    }

    public static Drawable [] getDrawableArray(Context context , int arrayRid){
        TypedArray ta = context.getResources().obtainTypedArray(arrayRid);
        int n = ta.length();
        Drawable array[] = new Drawable[n];
        for (int i = 0; i < n; i++) {
            int id = ta.getResourceId(i, 0);
            // Each entry must reference a drawable, because the id read here goes straight to
            // getDrawable.
            Drawable d = context.getResources().getDrawable(id);
            array[i] = d;
        }
        ta.recycle();
        return array;
    }
}
