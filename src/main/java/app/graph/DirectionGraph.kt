/*
 * Stores a directed graph on vertices 0 until vertexCount as adjacency lists and orders it with
 * breadth-first topological sorting, throwing when a cycle leaves vertices unplaced.
 */
package app.graph

import java.util.LinkedList
import java.util.Queue
import java.util.Vector

class DirectionGraph(private val vertexCount: Int) {
    private val adjacencyLists: Array<MutableList<Int>?> = Array(vertexCount) {
        ArrayList()
    }

    fun addEdge(from: Int, to: Int) {
        // An index outside 0 until vertexCount throws ArrayIndexOutOfBoundsException; duplicate
        // edges are kept, and each raises the target's in-degree.
        adjacencyLists[from]?.add(to)
    }


    /**
     *  拓扑排序有多种实现方式,可以使用深度优先搜索(DFS)
     *  或广度优先搜索(BFS)来实现。以下是基于广度优先搜索(BFS)的拓扑排序算法实现:
     * 算法说明
     *      选择一个入度为0的顶点,将其加入拓扑序列中,
     *      并将其输出,然后将与该顶点相连的所有边都删除。
     *
     * 重复步骤1,直到所有顶点都被加入拓扑序列中或者剩余的图中没有入度为 0 的顶点。
     *
     * 如果存在环,即没有入度为0的顶点,则抛出 IllegalStateException
     */
    fun topologicalSort(): Vector<Int> {
        // 初始化入度数组
        val inDegree = IntArray(vertexCount)
        for (i in 0..<vertexCount) {
            // 邻接表均以 ArrayList 创建
            for (j in adjacencyLists[i] as ArrayList<Int>) {
                inDegree[j]++
            }
        }
        // 初始化队列，并将所有入度为 0 的节点加入队列
        val queue: Queue<Int> = LinkedList()
        for (i in 0..<vertexCount) {
            if (inDegree[i] == 0) {
                queue.add(i)
            }
        }

        // 执行拓扑排序
        val result = Vector<Int>()
        var count = 0
        while (!queue.isEmpty()) {
            val vertex: Int = queue.poll() ?: continue
            result.add(vertex)
            adjacencyLists[vertex]?.forEach { neighbor ->
                inDegree[neighbor]--
                if (inDegree[neighbor] == 0) {
                    queue.add(neighbor)
                }
            }
            // count tallies dequeued vertices. With edges 0->1 and 1->2 the result is [0, 1, 2].
            // Adding 2->1 keeps vertices 1 and 2 above in-degree 0, so count ends at 1 and the
            // check below throws.
            count++
        }

        //检查否存在环

        if (count != vertexCount) {
            throw IllegalStateException("Exists a cycle in the graph")
        }
        return result
    }
}
