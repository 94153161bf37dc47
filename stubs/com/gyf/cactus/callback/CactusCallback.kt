// Stand-in for Cactus keep-alive (com.gyf.cactus.callback.CactusCallback): told when keep-alive starts and stops.
package com.gyf.cactus.callback

interface CactusCallback {
    fun doWork(times: Int)

    fun onStop()
}
