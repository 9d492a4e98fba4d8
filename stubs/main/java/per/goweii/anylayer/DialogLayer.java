package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Stand-in for AnyLayer's dialog layer (see AnyLayer): a full-screen window whose backdrop takes the background
 * colour and holds the content at its gravity; with the Bottom drag style it is material's
 * BottomSheetDialog, which the user drags down to dismiss.
 */
public class DialogLayer extends Layer {

    /** Show and hide animation. */
    public enum AnimStyle {
        ALPHA
    }

    private final Context context;
    private int layoutId;
    private boolean cancelOutside = true;
    private boolean cancelBack = true;
    private int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    private AnimStyle animStyle;
    private DragLayout.DragStyle dragStyle;

    DialogLayer(Context context) {
        this.context = context;
    }

    /** Content view layout. */
    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Default dim behind the content. */
    public DialogLayer backgroundDimDefault() {
        return backgroundColorInt(0x99000000);
    }

    /** Cancel on a tap outside the content. */
    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelOutside = cancelable;
        return this;
    }

    /** Cancel with the back key. */
    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelBack = cancelable;
        return this;
    }

    /** Gravity of the content. */
    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Background colour behind the content. */
    public DialogLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public DialogLayer animStyle(AnimStyle animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /** Drag to dismiss. */
    public DialogLayer dragDismiss(DragLayout.DragStyle dragStyle) {
        this.dragStyle = dragStyle;
        return this;
    }

    @Override
    protected Dialog create() {
        Dialog dialog;
        if (dragStyle == DragLayout.DragStyle.Bottom) {
            dialog = new BottomSheetDialog(context);
            content = LayoutInflater.from(context).inflate(layoutId, null);
            dialog.setContentView(content);
            dialog.getWindow().setDimAmount(Color.alpha(backgroundColor) / 255f);
        } else {
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            FrameLayout backdrop = new FrameLayout(context);
            backdrop.setBackgroundColor(backgroundColor);
            content = LayoutInflater.from(context).inflate(layoutId, backdrop, false);
            ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
            content.setClickable(true);
            backdrop.addView(content);
            if (cancelOutside) {
                backdrop.setOnClickListener(v -> dismiss());
            }
            dialog.setContentView(backdrop);
            if (animStyle == AnimStyle.ALPHA) {
                dialog.getWindow().setWindowAnimations(android.R.style.Animation_Toast);
            }
        }
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.setCancelable(cancelBack);
        return dialog;
    }
}
