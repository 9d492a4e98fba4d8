package per.goweii.anylayer;

/**
 * Stand-in for AnyLayer's drag layout (see AnyLayer): its drag styles only; DialogLayer shows a Bottom-dragged
 * layer as material's BottomSheetDialog.
 */
public final class DragLayout {

    /** Side the layer is dragged out to. */
    public enum DragStyle {
        Bottom
    }
}
