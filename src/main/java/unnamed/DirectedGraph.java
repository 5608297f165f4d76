/*
 * Stores a directed graph as a map from each node to the list of nodes it points at; a null value
 * marks a node with no outgoing edges. Nodes must be added with addNode before addEdge can link
 * them. topologicalSort runs a depth-first visit from every node, appends a node only after
 * everything it points at, and throws on a cycle. Edge lists are taken from a small pool and given
 * back to it by clear.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Directed graph that can be sorted to place all dependencies first; cycles fail the sort
 *
 */
public final class DirectedGraph<T> {

    /**
     * Holds up to 10 cleared edge lists that obtainList can reuse.
     */
    public final Pools.Pool<ArrayList<T>> listPool;

    public final SimpleArrayMap<T, ArrayList<T>> adjacency;
    /**
     * Result buffer reused by every topologicalSort call, so a list returned earlier is cleared
     * and refilled by the next sort.
     */
    public final ArrayList<T> sortedNodes;
    /**
     * Nodes on the current depth-first path; meeting one of them again means there is a cycle.
     */
    public final HashSet<T> visiting;

    public DirectedGraph() {
        listPool = new Pools.SimplePool<>(10);
        adjacency = new SimpleArrayMap<>();
        sortedNodes = new ArrayList<>();
        visiting = new HashSet<>();
    }

    public void addEdge(T from, T to) {
        // Both endpoints must already be nodes. Duplicate edges are not filtered, so the same
        // target can appear more than once in a list.
        if (!adjacency.containsKey(from) || !adjacency.containsKey(to)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }

        ArrayList<T> edges = adjacency.get(from);
        if (edges == null) {
            edges = obtainList();
            adjacency.put(from, edges);
        }
        edges.add(to);
    }

    public void addNode(T node) {
        if (!adjacency.containsKey(node)) {
            adjacency.put(node, null);
        }
    }

    public void clear() {
        for (int i = 0, size = adjacency.size(); i < size; i++) {
            final ArrayList<T> edge = adjacency.valueAt(i);
            if (edge != null) {
                recycleList(edge);
            }
        }
        adjacency.clear();
    }

    public boolean containsNode(T node) {
        return adjacency.containsKey(node);
    }

    public void visit(T node, ArrayList<T> sorted, HashSet<T> visited) {
        if (sorted.contains(node)) {
            // Node has already been added to the sorted list
            return;
        } else if (visited.contains(node)) {
            // Cycles are not allowed in a topological sort
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visited.add(node);

        final List<T> edges = adjacency.get(node);
        if (edges != null) {
            for (int i = 0, size = edges.size(); i < size; i++) {
                final T edge = edges.get(i);
                visit(edge, sorted, visited);
            }
        }

        // The node leaves the path and only then joins sorted, so it comes after every node it
        // points at. With A→B and B→C, the sort gives C, B, A.
        visited.remove(node);
        sorted.add(node);
    }

    public ArrayList<T> obtainList() {
        ArrayList<T> list = listPool.acquire();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public List getEdges(T node) {
        return adjacency.get(node);
    }

    /**
     * Scans every edge list and returns null, not an empty list, when no node points at child.
     */
    public List<T> getParents(T child) {
        List<T> parents = null;

        for (int i = 0, size = adjacency.size(); i < size; i++) {
            final ArrayList<T> edges = adjacency.valueAt(i);
            if (edges == null || !edges.contains(child)) {
                continue;
            }

            if (parents == null) {
                parents = new ArrayList<>();
            }
            parents.add(adjacency.keyAt(i));
        }

        return parents;
    }

    /**
     * Topologically sorts the graph
     *
     * @return A list of nodes in the graph in topologically sorted order
     */
    public ArrayList<T> topologicalSort() {
        sortedNodes.clear();
        visiting.clear();

        for (int i = 0, count = adjacency.size(); i < count; i++) {
            final T key = adjacency.keyAt(i);
            visit(key, sortedNodes, visiting);
        }
        return sortedNodes;
    }

    /**
     * Check if a node has an edge to it
     *
     * @param node the node to check for
     * @return true if an edge exists to this node.
     */
    public boolean hasIncomingEdge(T node) {
        for (int i = 0, count = adjacency.size(); i < count; i++) {
            final ArrayList<T> edges = adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public void recycleList(ArrayList<T> list) {
        // The list is cleared before release so that obtainList hands it out empty.
        list.clear();
        listPool.release(list);
    }

}
