// Stand-in for BRV (com.drake.brv): a RecyclerView adapter that picks an item layout per model type, binds the
// model to the layout's data-binding class (the binding's setter for that model type, or setVariable with
// BRV.modelId), and runs the click, toggle-mode and checked-state hooks the app registers.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : BaseBindingAdapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private var lastClickTime = 0L

    /** Positions of the checked models. */
    val checkedPosition = mutableListOf<Int>()

    private var toggled = false

    var toggleMode: Boolean
        get() = toggled
        set(value) {
            if (toggled != value) toggle(value)
        }

    val modelCount: Int get() = models?.size ?: 0

    val checkedCount: Int get() = checkedPosition.size

    inline fun <reified M> addType(layout: Int) {
        val type = typeOf<M>()
        if (M::class.java.isInterface) interfacePool[type] = { layout } else typePool[type] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        val pick = block as Any.(Int) -> Int
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = pick else typePool[typeOf<M>()] = pick
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to false }
    }

    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to true }
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    fun Int.onFastClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onFastClick(this, block = block)

    fun Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onLongClick(this, block = block)

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /**
     * animation is never read here, so an insertion is always announced as an item range. In BRV,
     * a false animation announces a whole data-set change instead.
     */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        notifyItemRangeInserted(at, models.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? = models?.getOrNull(position) as M?

    /** Switches toggle mode and tells onToggle for every position, the last one with end = true. */
    fun toggle(toggleMode: Boolean = !this.toggleMode) {
        if (this.toggleMode != toggleMode) {
            checkedPosition.clear()
        }
        toggled = toggleMode
        val count = itemCount
        for (position in 0 until count) {
            onToggle?.invoke(position, toggleMode, position == count - 1)
        }
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (position < 0 || position >= modelCount) return
        if (checkedPosition.contains(position) == checked) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) = setChecked(position, !checkedPosition.contains(position))

    fun checkedAll(checked: Boolean = true) {
        for (position in 0 until modelCount) setChecked(position, checked)
    }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPosition.size == modelCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPosition.sorted().mapNotNull { models?.getOrNull(it) as M? }

    override fun onModelsReplaced() {
        checkedPosition.clear()
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model: Any = models!![position] ?: throw NullPointerException("Model at $position is null")
        val exact = typePool.entries.firstOrNull { kClass(it.key)?.java == model.javaClass }
            ?: typePool.entries.firstOrNull { kClass(it.key)?.java?.isInstance(model) == true }
            ?: interfacePool.entries.firstOrNull { kClass(it.key)?.java?.isInstance(model) == true }
            ?: throw IllegalStateException("No layout registered for ${model.javaClass.name}")
        return exact.value.invoke(model, position)
    }

    private fun kClass(type: KType): KClass<*>? = type.classifier as? KClass<*>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        holder.viewBinding = try {
            DataBindingUtil.bind<ViewDataBinding>(itemView)
        } catch (e: RuntimeException) {
            null
        }
        clickListeners.forEach { (id, listener) ->
            val view = if (itemView.id == id) itemView else itemView.findViewById<View>(id)
            view?.setOnClickListener {
                val now = System.currentTimeMillis()
                // Here the 500 ms guard applies to onFastClick ids, and lastClickTime is shared by
                // every row and id, while onClick ids fire on each tap. BRV does the reverse: it
                // throttles onClick views and leaves onFastClick views unthrottled.
                if (listener.second && now - lastClickTime < 500) return@setOnClickListener
                lastClickTime = now
                listener.first.invoke(holder, id)
            }
        }
        longClickListeners.forEach { (id, listener) ->
            val view = if (itemView.id == id) itemView else itemView.findViewById<View>(id)
            view?.setOnLongClickListener {
                listener.invoke(holder, id)
                true
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = models!![position]
        holder._data = model
        (holder.viewBinding as? ViewDataBinding)?.let { binding ->
            if (model != null) bindModel(binding, model)
            binding.executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    private fun bindModel(binding: ViewDataBinding, model: Any) {
        // setVariable with BRV.modelId is tried first. Failing that, the first one-argument setter
        // whose parameter type accepts the model is called, with Object setters excluded. BRV
        // itself binds only through setVariable with BRV.modelId and binds nothing while it is -1.
        if (BRV.modelId != -1 && binding.setVariable(BRV.modelId, model)) return
        binding.javaClass.methods.firstOrNull {
            it.name.startsWith("set") && it.parameterTypes.size == 1 &&
                it.parameterTypes[0] != Any::class.java && it.parameterTypes[0].isInstance(model)
        }?.invoke(binding, model)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null
        var viewBinding: ViewBinding? = null
        val context: Context get() = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter
        val modelPosition: Int get() = layoutPosition

        /** The row's binding: the data binding made for its layout, else the view binding B binds to the row. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            if (viewBinding !is B) viewBinding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            return viewBinding as B
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as M?

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!

        /** Opens or closes the sub-list of an ItemExpand model right under it. */
        fun expandOrCollapse() {
            val item = _data as? ItemExpand ?: return
            val position = layoutPosition
            val sublist = item.itemSublist.orEmpty()
            val list = mutable
            if (item.itemExpand) {
                val end = minOf(position + 1 + sublist.size, list.size)
                list.subList(position + 1, end).clear()
                item.itemExpand = false
                notifyItemRangeRemoved(position + 1, end - position - 1)
            } else {
                list.addAll(position + 1, sublist)
                item.itemExpand = true
                notifyItemRangeInserted(position + 1, sublist.size)
            }
            notifyItemChanged(position)
        }
    }
}
