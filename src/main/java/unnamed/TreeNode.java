package unnamed;

import java.util.List;

/**
 * Interface for tree nodes.
 */
public interface TreeNode {
    /**
     * Returns the name of the node.
     *
     * @return The name of the node.
     */
    String getName();

    void resolveDependencies(List<TreeNode> dependencies, List<TreeNode> optionalDependencies);
}
