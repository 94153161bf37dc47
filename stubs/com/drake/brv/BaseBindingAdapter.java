// Stand-in for BRV (com.drake.brv): the model list of BindingAdapter (Java, so Kotlin callers may both
// assign any List to `models` and change the list it hands back).
package com.drake.brv;

import androidx.recyclerview.widget.RecyclerView;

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
