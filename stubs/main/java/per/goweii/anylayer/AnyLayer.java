package per.goweii.anylayer;

import android.content.Context;

/**
 * Stand-in for the AnyLayer library (per.goweii.anylayer, served by no registry), written from this app's
 * calls: AnyLayer builds layers, Layer is the layer, DialogLayer the dialog layer, DragLayout holds the
 * drag styles.
 */
public final class AnyLayer {

    private AnyLayer() {
    }

    /** A dialog layer over the given activity. */
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
