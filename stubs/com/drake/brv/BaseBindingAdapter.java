// Stand-in for BRV (com.drake.brv): the model list of BindingAdapter (Java, so Kotlin callers may both
// assign any List to `models` and change the list it hands back).
package com.drake.brv;

import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.item.ItemExpand;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<Object> _data;

    public List<Object> getModels() {
        return _data;
    }

    @SuppressWarnings("unchecked")
    public void setModels(List<?> models) {
        if (models == null) {
            _data = null;
        } else if (models instanceof ArrayList) {
            _data = (List<Object>) models;
        } else {
            _data = new ArrayList<>(models);
        }
        // an expanded group shows its sub-list right under it, as BRV flattens the models it is given
        for (int i = 0; i < _data.size(); i++) {
            Object m = _data.get(i);
            if (m instanceof ItemExpand && ((ItemExpand) m).getItemExpand() && ((ItemExpand) m).getItemSublist() != null) {
                _data.addAll(i + 1, ((ItemExpand) m).getItemSublist());
            }
        }
        onModelsReplaced();
        notifyDataSetChanged();
    }

    public ArrayList<Object> getMutable() {
        if (!(_data instanceof ArrayList)) {
            _data = _data == null ? new ArrayList<>() : new ArrayList<>(_data);
        }
        return (ArrayList<Object>) _data;
    }

    protected void onModelsReplaced() {}
}
