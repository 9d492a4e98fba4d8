package per.goweii.anylayer;

import android.content.Context;

/**
 * Stand-in for the AnyLayer library (per.goweii.anylayer, served by no registry), written from this app's
 * calls under the names they use: d_2 builds layers, g is the layer, DialogLayer the dialog layer,
 * DragLayout holds the drag styles.
 */
public final class d_2 {

    private d_2() {
    }

    /** A dialog layer over the given activity. */
    public static DialogLayer b(Context context) {
        return new DialogLayer(context);
    }
}
