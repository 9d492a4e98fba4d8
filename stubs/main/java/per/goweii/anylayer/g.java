package per.goweii.anylayer;

import android.app.Dialog;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AnyLayer's layer (see d_2): binds its content view when shown by Z_(), closed by dismiss().
 */
public abstract class g {

    /** Click listener of the ids given to a(e_2, int...). */
    public interface e_2 {
        void onClick(g layer, View v);
    }

    /** Binds the content view, found through getView(id), when the layer is shown. */
    public interface c_2 {
        void bindData(g layer);
    }

    private final List<c_2> binders = new ArrayList<>();
    private Dialog dialog;
    protected View content;

    /** A click on any of the ids calls the listener, then dismisses the layer. */
    public g a(e_2 listener, int... ids) {
        return a(layer -> {
            for (int id : ids) {
                getView(id).setOnClickListener(v -> {
                    listener.onClick(this, v);
                    dismiss();
                });
            }
        });
    }

    public g a(c_2 binder) {
        binders.add(binder);
        return this;
    }

    /** Shows the layer. */
    public void Z_() {
        dialog = create();
        for (c_2 binder : binders) {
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
