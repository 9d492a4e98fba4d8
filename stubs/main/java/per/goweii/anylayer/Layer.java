package per.goweii.anylayer;

import android.app.Dialog;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AnyLayer's layer (see AnyLayer): binds its content view when shown by show(), closed by dismiss().
 */
public abstract class Layer {

    /** Click listener of the ids given to onClickToDismiss(OnClickListener, int...). */
    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    /** Binds the content view, found through getView(id), when the layer is shown. */
    public interface DataBinder {
        void bindData(Layer layer);
    }

    private final List<DataBinder> binders = new ArrayList<>();
    private Dialog dialog;
    protected View content;

    /** A click on any of the ids calls the listener, then dismisses the layer. */
    public Layer onClickToDismiss(OnClickListener listener, int... ids) {
        return bindData(layer -> {
            for (int id : ids) {
                getView(id).setOnClickListener(v -> {
                    listener.onClick(this, v);
                    dismiss();
                });
            }
        });
    }

    public Layer bindData(DataBinder binder) {
        binders.add(binder);
        return this;
    }

    /** Shows the layer. */
    public void show() {
        dialog = create();
        for (DataBinder binder : binders) {
            binder.bindData(this);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public <V extends View> V getView(int id) {
        return content.findViewById(id);
    }

    /** The window that shows the layer, with content set to its content view. */
    protected abstract Dialog create();
}
