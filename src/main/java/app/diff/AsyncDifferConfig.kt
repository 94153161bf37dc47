package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>(
    /**
     * @return The executor that runs updates to the AsyncDiffer.
     */
    val mainThreadExecutor: Executor?,
    /**
     * @return Executor used for background computation of diffs.
     */
    val backgroundThreadExecutor: Executor,
    /**
     * @return ItemCallback used to compute diffs.
     */
    val diffCallback: DiffUtil.ItemCallback<T>
) {

    /**
     * Builder class for [AsyncDifferConfig].
     *
     * @param T Type of the lists this AsyncDifferConfig will receive.
     */
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null


        /**
         * Set the background executor to use for background work, such as diffing.
         *
         * The executor provided should have >= 1 thread.
         *
         * If unset, defaults to a shared pool with two threads.
         *
         * @param backgroundThreadExecutor Thread pool to be used for background tasks.
         * @return this
         */
        fun setBackgroundThreadExecutor(backgroundThreadExecutor: Executor?): Builder<T> {
            // Passing null falls back to the shared default pool when build is called.
            this.backgroundThreadExecutor = backgroundThreadExecutor
            return this
        }


        /**
         * Set the main thread executor to use for main thread work, such as dispatch and
         * update list callbacks.
         *
         * This is generally the Android main thread.
         *
         * If unset, the config holds no main thread executor.
         *
         * @param mainThreadExecutor Executor that runs on the main/UI thread.
         * @return this
         */
        fun setMainThreadExecutor(mainThreadExecutor: Executor?): Builder<T> {
            // Null is kept as is, so the built config may hold no main thread executor.
            this.mainThreadExecutor = mainThreadExecutor
            return this
        }


        /**
         * Creates a [AsyncDifferConfig] with the given parameters.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            // The lock ensures concurrent builds create only one default pool. That pool is shared
            // by every config built without a background executor, and nothing here shuts it down.
            if (backgroundThreadExecutor == null) {
                synchronized(sLock) {
                    if (sDefaultExecutor == null) {
                        sDefaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = sDefaultExecutor
            }
            // backgroundThreadExecutor is non-null here: either the caller set it or it was just
            // filled from the shared pool.
            return AsyncDifferConfig(
                mainThreadExecutor,
                backgroundThreadExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            /**
             * A companion object exists once per class, so builders of every T share this pool.
             */
            private var sDefaultExecutor: Executor? = null
            private val sLock = Any()
        }
    }
}
