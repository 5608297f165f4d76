/*
 * Groups two pools of 256 for constraint-solver rows and solver variables with a 32-slot
 * solver-variable array.
 */
package unnamed;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;

/**
 * Cache resources
 */
public class ResourceCache {
    public Pool<ArrayRow> typeCache = new SimplePool<>(256);
    public Pool<SolverVariable> valueCache = new SimplePool<SolverVariable>(256);
    public SolverVariable[] entries = new SolverVariable[32];

}
