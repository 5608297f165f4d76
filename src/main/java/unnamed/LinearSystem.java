/*
 * Solves linear constraints with a simplex-style tableau. Each ArrayRow in rows has a basic
 * variable whose index field points back to that row's slot, and cache.entries maps variable ids
 * to variables. Callers build a constraint with createRow and a setup call. addRow then updates
 * the row against the stored rows, may run optimizeTableau on tempRow, and stores it. optimize
 * runs dualOptimize, then optimizeTableau on the objective, then updateRowValues copies each row
 * constant into its basic variable, where getObjectVariableValue reads it rounded. reset hands
 * variables and rows back to the cache pools for reuse.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class LinearSystem {
    /**
     * Static, so shared by every instance; createVariable doubles it when poolVariables fills and
     * uses it as the new array length, e.g. 1000 becomes 2000.
     */
    public static int MAX_POOL_SIZE = 1000;
    /**
     * When non-null, the counters below are bumped throughout the solver; every use is
     * null-checked, so null turns all counting off.
     */
    public static SolverMetrics sMetrics = null;
    /**
     * Highest id handed out so far; ids are incremented before being assigned, so the first
     * variable gets id 1 and slot 0 of cache.entries is never filled by the create methods.
     */
    public int lastVariableId = 0;
    public HashMap<String, SolverVariable> variableMap = null;
    /**
     * growTable doubles this and copies it into variableCapacity and rowCapacityLimit, and uses it
     * as the length of rows, cache.entries and tempBools.
     */
    public int rowCapacity = 32;
    public int variableCapacity = rowCapacity;
    public ArrayRow[] rows = null;
    public boolean graphOptimized = false;
    /**
     * Indexed by variable id; optimizeTableau uses it to mark variables already tried as pivots in
     * the current pass.
     */
    public boolean[] tempBools = new boolean[rowCapacity];
    /**
     * Starts at 1 to cover the unused id 0, so it stays one above lastVariableId; loops over ids
     * run from 1 (or 0) to variableCount - 1.
     */
    public int variableCount = 1;
    public int rowCount = 0;
    public int rowCapacityLimit = rowCapacity;
    /**
     * Every variable handed out by createVariable is recorded here so reset can release the first
     * poolVariableCount of them back to cache.valueCache.
     */
    public SolverVariable[] poolVariables = new SolverVariable[MAX_POOL_SIZE];
    public int poolVariableCount = 0;
    public final ResourceCache cache;
    /**
     * Objective row for minimize; reset clears it, and createErrorVariable removes each new error
     * variable from it.
     */
    public Row row;
    /**
     * Scratch objective that addRow fills from a new row before running optimizeTableau on it.
     */
    public final Row tempRow;

    public LinearSystem() {
        this.rows = new ArrayRow[rowCapacity];
        // releaseRows runs before cache is assigned; this works only because the freshly allocated
        // array holds nulls, so the cache is never touched here.
        releaseRows();
        this.cache = new ResourceCache();
        this.row = new PriorityGoal(cache);
        this.tempRow = new ArrayRow(cache);
    }

    /**
     * Acquires a row, optionally attaches an error term of strength 0 before calling setupCenter,
     * and returns it; this method does not call addRow, so the caller must add it.
     */
    public static ArrayRow createRowWithCenter(
            LinearSystem system, SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, float percent, boolean withError) {
        ArrayRow row = system.createRow();
        if (withError) {
            system.addSingleError(row);
        }
        row.setupCenter(variableA, variableB, variableC, percent);
        return row;
    }

    public static SolverMetrics getMetrics() {
        return sMetrics;
    }

    public void minimize() {
        if (sMetrics != null) {
            sMetrics.minimizeCalls++;
        }
        // With graphOptimized set and every stored row simple, pivoting is skipped and the row
        // constants are copied straight into the variables; one non-simple row is enough to fall
        // back to optimize.
        if (graphOptimized) {
            if (sMetrics != null) {
                sMetrics.graphOptimizations++;
            }
            boolean fullySimple = true;
            for (int i = 0; i < rowCount; i++) {
                ArrayRow row = rows[i];
                if (!row.isSimple) {
                    fullySimple = false;
                    break;
                }
            }
            if (!fullySimple) {
                optimize(row);
            } else {
                if (sMetrics != null) {
                    sMetrics.graphSolveCount++;
                }
                updateRowValues();
            }
        } else {
            optimize(row);
        }
    }

    /**
     * The cast below requires the objective to be an ArrayRow at runtime, or it throws
     * ClassCastException. The order matters: the objective is updated against the stored rows
     * first, the dual phase then handles negative constants, the primal phase improves the
     * objective, and only then are values written out.
     */
    public void optimize(Row objective) {
        if (sMetrics != null) {
            sMetrics.optimizeCalls++;
            sMetrics.maxVariables = Math.max(sMetrics.maxVariables, variableCount);
            sMetrics.maxRows = Math.max(sMetrics.maxRows, rowCount);
        }

        updateRowFromTemp((ArrayRow) objective);

        dualOptimize(objective);
        optimizeTableau(objective, false);

        updateRowValues();
    }

    /**
     * Primal simplex loop: picks an entering variable via pickPivot, runs a ratio test over the
     * rows, and pivots until no entering variable or no bounding row remains. It returns the
     * number of iterations. The cap below stops it once count reaches twice variableCount, e.g.
     * with variableCount 5 the tenth iteration returns without pivoting.
     */
    public final int optimizeTableau(Row objective, boolean isTemp) {
        boolean optimal = false;
        if (sMetrics != null) {
            sMetrics.optimizeTableauCalls++;
        }
        // lastVariableId is always variableCount - 1, so clearing up to variableCount covers every
        // registered id.
        for (int i = 0; i < variableCount; i++)
            tempBools[i] = false;
        int count = 0;
        while (!optimal) {
            if (sMetrics != null) {
                sMetrics.optimizeIterations++;
            }
            count++;
            if (count >= variableCount * 2) {
                return count;
            }
            if (objective.getKey() != null) {
                // The objective's own key is marked before pickPivot sees the array, so it counts
                // as already used.
                tempBools[objective.getKey().id] = true;
            }

            SolverVariable pivotCandidate = objective.pickPivot(this, tempBools);
            if (pivotCandidate != null) {
                // A candidate that is already marked ends the pass instead of pivoting on the same
                // variable again.
                if (tempBools[pivotCandidate.id]) {
                    return count;
                }
                tempBools[pivotCandidate.id] = true;
            }
            if (pivotCandidate != null) {
                float min = Float.MAX_VALUE;
                int pivotRowIndex = -1;
                // Ratio test over restricted, non-simple rows whose coefficient for the candidate
                // is negative; the smallest -constant / a_j wins. For example, constant 6 with a_j
                // -2 gives 3 and constant 4 with a_j -4 gives 1, so the second row is chosen; on
                // ties the earlier row stays because the comparison is strict.
                for (int i = 0; i < rowCount; i++) {
                    ArrayRow candidate = rows[i];
                    if (candidate.variable.type == SolverVariable.Type2.UNRESTRICTED) {
                        continue;
                    }
                    if (candidate.isSimple) {
                        continue;
                    }
                    if (candidate.hasVariable(pivotCandidate)) {
                        float a_j = candidate.variables.getVariableValue(pivotCandidate);
                        if (a_j < 0) {
                            float value = -candidate.constant / a_j;
                            if (value < min) {
                                min = value;
                                pivotRowIndex = i;
                            }
                        }
                    }
                }
                if (pivotRowIndex > -1) {
                    ArrayRow pivotRow = rows[pivotRowIndex];
                    // The basic variable held before pivot is marked as out of the table, and
                    // whatever pivot leaves in row.variable then receives this slot's index and
                    // refreshes its references.
                    pivotRow.variable.index = -1;
                    if (sMetrics != null) {
                        sMetrics.pivotCount++;
                    }
                    pivotRow.pivot(pivotCandidate);
                    pivotRow.variable.index = pivotRowIndex;
                    pivotRow.variable.updateReferencesWithRow(pivotRow);
                } else {
                    // No row bounds the entering variable, so the loop stops here.
                    optimal = true;
                }
            } else {
                optimal = true;
            }
        }
        return count;
    }

    public final void releaseRows() {
        // Covers the whole array length, not just rowCount, so stale rows beyond rowCount are also
        // returned to typeCache.
        for (int i = 0; i < rows.length; i++) {
            ArrayRow row = rows[i];
            if (row != null) {
                cache.typeCache.release(row);
            }
            rows[i] = null;
        }
    }

    /**
     * The order of steps matters. Variables are reset while cache.entries still lists them, pooled
     * variables are released, then the id table and name map are cleared. The counters restart at
     * lastVariableId 0 and variableCount 1, and the rows are flagged unused before releaseRows
     * returns them to typeCache.
     */
    public void reset() {
        SolverVariable variable;
        for (int i = 0; i < cache.entries.length; i++) {
            variable = cache.entries[i];
            if (variable != null) {
                variable.reset();
            }
        }
        cache.valueCache.releaseAll(poolVariables, poolVariableCount);
        poolVariableCount = 0;
        Arrays.fill(cache.entries, null);
        if (variableMap != null) {
            variableMap.clear();
        }
        lastVariableId = 0;
        row.clear();
        variableCount = 1;
        for (int i = 0; i < rowCount; i++) {
            rows[i].used = false;
        }
        releaseRows();
        rowCount = 0;
    }

    public final void updateRowFromTemp(ArrayRow row) {
        if (rowCount > 0) {
            // Updates the row against the stored rows; if its variable list ends up empty, only
            // the constant remains and the row is marked simple.
            row.variables.updateFromRow(row, rows);
            if (row.variables.currentSize == 0) {
                row.isSimple = true;
            }
        }
    }

    public final SolverVariable createVariable(SolverVariable.Type2 type, String prefix) {
        // A pooled variable is reused when valueCache has one, otherwise a new one is made; both
        // paths run init with the requested type and prefix.
        SolverVariable variable = cache.valueCache.acquire();
        if (variable == null) {
            variable = new SolverVariable(type, prefix);
            variable.init(type, prefix);
        } else {
            variable.reset();
            variable.init(type, prefix);
        }
        if (poolVariableCount >= poolVariables.length) {
            MAX_POOL_SIZE *= 2;
            poolVariables = Arrays.copyOf(poolVariables, MAX_POOL_SIZE);
        }
        poolVariables[poolVariableCount++] = variable;
        return variable;
    }

    /**
     * Makes or reuses solver variables for all four anchors of both widgets and adds two rows.
     * Vertical uses sin(bias) * targetMargin and horizontal uses cos(bias) * targetMargin, with
     * bias in radians. For example, bias 0 with margin 10 gives a vertical offset of 0 and a
     * horizontal offset of 10.
     */
    public void addCenteringConstraint(ConstraintWidget widget0, ConstraintWidget widget1, float bias, int targetMargin) {
        SolverVariable variable0Left = createObjectVariable(widget0.getAnchor(ConstraintAnchor.Side.LEFT));
        SolverVariable variable0Top = createObjectVariable(widget0.getAnchor(ConstraintAnchor.Side.TOP));
        SolverVariable variable0Right = createObjectVariable(widget0.getAnchor(ConstraintAnchor.Side.RIGHT));
        SolverVariable variable0Bottom = createObjectVariable(widget0.getAnchor(ConstraintAnchor.Side.BOTTOM));
        SolverVariable variable1Left = createObjectVariable(widget1.getAnchor(ConstraintAnchor.Side.LEFT));
        SolverVariable variable1Top = createObjectVariable(widget1.getAnchor(ConstraintAnchor.Side.TOP));
        SolverVariable variable1Right = createObjectVariable(widget1.getAnchor(ConstraintAnchor.Side.RIGHT));
        SolverVariable variable1Bottom = createObjectVariable(widget1.getAnchor(ConstraintAnchor.Side.BOTTOM));
        ArrayRow row = createRow();
        row.setupCentering(variable0Top, variable0Bottom, variable1Top, variable1Bottom, (float) (Math.sin(bias) * targetMargin));
        addRow(row);
        row = createRow();
        row.setupCentering(variable0Left, variable0Right, variable1Left, variable1Right, (float) (Math.cos(bias) * targetMargin));
        addRow(row);
    }

    public void addGreaterThanConstraint(SolverVariable v0, SolverVariable v1, int i0, float bias, SolverVariable v2, SolverVariable v3, int i1, int margin) {
        ArrayRow row = createRow();
        row.setupGreaterThan(v0, v1, i0, bias, v2, v3, i1);
        // Any margin other than 6 adds an error term with that strength; 6 adds none.
        if (margin != 6) {
            row.addError(this, margin);
        }
        addRow(row);
    }

    /**
     * Stores a constraint row. Null is ignored. Simple rows go straight into the table. Other rows
     * are updated against the table and dropped if nothing remains. When isAddable holds, the row
     * gets a fresh slack variable as its basic variable and is stored, and tempRow is optimized. A
     * row that is not satisfied and was never stored is not added.
     */
    public void addRow(ArrayRow row) {
        if (row == null) {
            return;
        }
        if (sMetrics != null) {
            sMetrics.addRowCalls++;
            if (row.isSimple) {
                sMetrics.constantRows++;
            }
        }
        // The table grows before the next row or variable would reach capacity, e.g. rowCount 31
        // with a limit of 32 gives 32 >= 32, so capacity doubles to 64.
        if (rowCount + 1 >= rowCapacityLimit || variableCount + 1 >= variableCapacity) {
            growTable();
        }
        boolean added = false;
        if (!row.isSimple) {
            updateRowFromTemp(row);
            if (row.isEmpty()) {
                return;
            }
            row.prepareForInsert();
            if (row.isAddable(this)) {
                SolverVariable extra = createSlackVariable();
                row.variable = extra;
                // The slot filled here is the last one, which the rowCount decrement below gives
                // up again when the slack variable left the basis.
                addRowToTable(row);
                tempRow.addRow(row);
                optimizeTableau(tempRow, true);
                // the slack variable left the basis: pivot the row out and drop it from the table
                if (extra.index == -1) {
                    if (row.variable == extra) {
                        SolverVariable p = row.getPivotVariable(extra);
                        if (p != null) {
                            if (sMetrics != null) {
                                sMetrics.pivotCount++;
                            }
                            row.pivot(p);
                        }
                    }
                    if (!row.isSimple) {
                        row.variable.updateReferencesWithRow(row);
                    }
                    // The slot keeps its reference; addRowToTable releases it to typeCache when
                    // the slot is reused, or releaseRows does.
                    rowCount--;
                }
                // Marks the row as handled so it is not appended a second time below, even when it
                // was dropped again above.
                added = true;
            }
            if (!row.isSatisfied()) {
                return;
            }
        }
        if (!added) {
            addRowToTable(row);
        }
    }

    /**
     * Same pattern as the other builders, but it returns the row after it has already been passed
     * to addRow.
     */
    public ArrayRow createRowEquals(SolverVariable v0, SolverVariable v1, int bias, int margin) {
        ArrayRow row = createRow();
        row.setupEqualsConstant(v0, v1, bias);
        if (margin != 6) {
            row.addError(this, margin);
        }
        addRow(row);
        return row;
    }

    /**
     * There are three cases. If the variable is basic in a simple row, its constant is
     * overwritten. If it is basic in a row whose variable list is empty, that row becomes simple
     * with the new constant. Otherwise a new row is added, built by setupVariableConstant when the
     * variable is basic and by setupConstant when its index is -1.
     */
    public void updateVariable(SolverVariable variable, int value) {
        int row = variable.index;
        if (variable.index != -1) {
            ArrayRow existing = rows[row];
            if (existing.isSimple) {
                existing.constant = value;
            } else {
                if (existing.variables.currentSize == 0) {
                    existing.isSimple = true;
                    existing.constant = value;
                } else {
                    ArrayRow newRow = createRow();
                    newRow.setupVariableConstant(variable, value);
                    addRow(newRow);
                }
            }
        } else {
            ArrayRow newRow = createRow();
            newRow.setupConstant(variable, value);
            addRow(newRow);
        }
    }

    public final void addSingleError(ArrayRow row) {
        row.addError(this, 0);
    }

    public void addEquality(SolverVariable a, SolverVariable b, boolean inequality) {
        ArrayRow row = createRow();
        SolverVariable slack1 = createExtraVariable();
        slack1.constant = 0;
        row.setupEqualityWithSlack(a, b, slack1, 0);
        if (inequality) {
            // The error coefficient is the slack's coefficient negated and truncated to int, so a
            // coefficient of 1.0 gives -1 while 0.5 gives -0.5, which truncates to 0.
            addError(row, (int) (-1 * row.variables.getVariableValue(slack1)), 1);
        }
        addRow(row);
    }

    public void addEqualityWithConstant(SolverVariable a, SolverVariable b, int margin, int strength) {
        ArrayRow row = createRow();
        SolverVariable variable = createExtraVariable();
        variable.constant = 0;
        row.setupEqualityWithSlack(a, b, variable, margin);
        // Strength 6 adds no error variable; any other strength adds one with that strength.
        if (strength != 6) {
            addError(row, (int) (-1 * row.variables.getVariableValue(variable)), strength);
        }
        addRow(row);
    }

    public void addLowerBound(SolverVariable a, SolverVariable b, boolean inequality) {
        ArrayRow row = createRow();
        SolverVariable slack1 = createExtraVariable();
        slack1.constant = 0;
        row.setupLowerBoundWithSlack(a, b, slack1, 0);
        if (inequality) {
            addError(row, (int) (-1 * row.variables.getVariableValue(slack1)), 1);
        }
        addRow(row);
    }

    public void addLowerBoundWithConstant(SolverVariable a, SolverVariable b, int margin, int strength) {
        ArrayRow row = createRow();
        SolverVariable variable = createExtraVariable();
        variable.constant = 0;
        row.setupLowerBoundWithSlack(a, b, variable, margin);
        if (strength != 6) {
            addError(row, (int) (-1 * row.variables.getVariableValue(variable)), strength);
        }
        addRow(row);
    }

    public void addRatioConstraint(SolverVariable v0, SolverVariable v1,
                                   SolverVariable v2, SolverVariable v3, float ratio, int margin) {
        ArrayRow row = createRow();
        row.setupRatio(v0, v1, v2, v3, ratio);
        if (margin != 6) {
            row.addError(this, margin);
        }
        addRow(row);
    }

    /**
     * Appends at rowCount without its own capacity check, relying on the check in addRow. Any row
     * left in that slot is released to typeCache first, and the basic variable's index is set to
     * the slot so lookups by index find this row.
     */
    public final void addRowToTable(ArrayRow row) {
        if (this.rows[rowCount] != null) {
            cache.typeCache.release(rows[rowCount]);
        }
        this.rows[rowCount] = row;
        row.variable.index = rowCount;
        rowCount += 1;
        row.variable.updateReferencesWithRow(row);
    }

    public void addError(ArrayRow row, int margin, int strength) {
        // Creates an error variable carrying the given strength and passes margin as the second
        // argument to row.addVariable.
        row.addVariable(createErrorVariable(strength, null), margin);
    }

    public final void updateRowValues() {
        // Only basic variables are updated: each takes its row's constant, and non-basic variables
        // keep their previous value.
        for (int i = 0; i < rowCount; i++) {
            ArrayRow row = rows[i];
            row.variable.value = row.constant;
        }
    }

    /**
     * The strength is kept in the variable's constant. The new variable is registered in
     * cache.entries under the next id and then removed from the objective row.
     */
    public SolverVariable createErrorVariable(int strength, String prefix) {
        if (sMetrics != null) {
            sMetrics.errorVariables++;
        }
        // The capacity check comes before the id is bumped, so cache.entries[lastVariableId] is
        // always in range after growTable.
        if (variableCount + 1 >= variableCapacity) {
            growTable();
        }
        SolverVariable variable = createVariable(SolverVariable.Type2.ERROR, prefix);
        lastVariableId += 1;
        variableCount += 1;
        variable.id = lastVariableId;
        variable.constant = strength;
        cache.entries[lastVariableId] = variable;
        row.removeVariable(variable);
        return variable;
    }

    /**
     * Registers a SLACK variable under the next id. It is identical to createExtraVariable except
     * for the metrics counter it bumps.
     */
    public SolverVariable createSlackVariable() {
        if (sMetrics != null) {
            sMetrics.slackVariables++;
        }
        if (variableCount + 1 >= variableCapacity) {
            growTable();
        }
        SolverVariable variable = createVariable(SolverVariable.Type2.SLACK, null);
        lastVariableId += 1;
        variableCount += 1;
        variable.id = lastVariableId;
        cache.entries[lastVariableId] = variable;
        return variable;
    }

    /**
     * Returns null for a null anchor, and also for any object that is not a ConstraintAnchor. An
     * anchor without a solver variable gets one from the cache. The variable is then registered as
     * UNRESTRICTED under a new id unless its current id is already live in this system.
     */
    public SolverVariable createObjectVariable(Object anchor) {
        if (anchor == null) {
            return null;
        }
        if (variableCount + 1 >= variableCapacity) {
            growTable();
        }
        SolverVariable variable = null;
        if (anchor instanceof ConstraintAnchor) {
            ConstraintAnchor castedAnchor = (ConstraintAnchor) anchor;
            variable = castedAnchor.getSolverVariable();
            if (variable == null) {
                castedAnchor.createSolverVariable(cache);
                variable = castedAnchor.getSolverVariable();
            }
            // An id is treated as stale when it was never assigned, lies beyond the ids handed out
            // here, or points at an empty slot, e.g. after reset cleared cache.entries.
            if (variable.id == -1 || variable.id > lastVariableId || cache.entries[variable.id] == null) {
                // Only a variable that was registered before is reset; a fresh one with id -1
                // skips this.
                if (variable.id != -1) {
                    variable.reset();
                }

                lastVariableId += 1;
                variableCount += 1;
                variable.id = lastVariableId;
                variable.type = SolverVariable.Type2.UNRESTRICTED;
                cache.entries[lastVariableId] = variable;
            }
        }
        return variable;
    }

    public ArrayRow createRow() {
        // A pooled row is reused after a reset, otherwise a new one is made; increaseErrorId is
        // called once per row either way.
        ArrayRow row = cache.typeCache.acquire();
        if (row == null) {
            row = new ArrayRow(cache);
        } else {
            row.reset();
        }
        SolverVariable.increaseErrorId();
        return row;
    }

    public SolverVariable createExtraVariable() {
        if (sMetrics != null) {
            sMetrics.extraVariables++;
        }
        if (variableCount + 1 >= variableCapacity) {
            growTable();
        }
        SolverVariable variable = createVariable(SolverVariable.Type2.SLACK, null);
        lastVariableId += 1;
        variableCount += 1;
        variable.id = lastVariableId;
        cache.entries[lastVariableId] = variable;
        return variable;
    }

    /**
     * Dual phase: while some restricted, non-simple row has a negative constant, it picks a pivot
     * column with a positive coefficient and pivots that row. It returns the number of iterations,
     * or 0 at once when the pre-scan finds no restricted row with a negative constant.
     */
    public final int dualOptimize(Row objective) {
        int count = 0;
        boolean done = false;
        boolean test = false;
        for (int i = 0; i < rowCount; i++) {
            ArrayRow row = rows[i];
            if (row.variable.type == SolverVariable.Type2.UNRESTRICTED) {
                continue;
            }
            if (row.constant < 0) {
                test = true;
                break;
            }
        }
        if (!test) {
            return count;
        }
        while (!done) {
            if (sMetrics != null) {
                sMetrics.dualIterations++;
            }
            count++;
            float min = Float.MAX_VALUE;
            int strength = 0;
            int pivotRowIndex = -1;
            int pivotColumnIndex = -1;
            for (int i = 0; i < rowCount; i++) {
                ArrayRow row = rows[i];
                if (row.variable.type == SolverVariable.Type2.UNRESTRICTED) {
                    continue;
                }
                if (row.isSimple) {
                    continue;
                }
                if (row.constant < 0) {
                    for (int j = 1; j < variableCount; j++) {
                        SolverVariable candidate = cache.entries[j];
                        float a_j = row.variables.getVariableValue(candidate);
                        if (a_j <= 0) {
                            continue;
                        }
                        // A higher k always wins outright, so the first candidate drives strength
                        // up to 6. After that only k == 6 is compared, and the pick is the
                        // smallest strengthVector[6] / a_j. For example, 4 / 2 = 2 loses to 1 / 1
                        // = 1. strengthVector must hold at least 7 entries.
                        for (int k = 0; k < 7; k++) {
                            float value = candidate.strengthVector[k] / a_j;
                            if ((value < min && k == strength)
                                    || k > strength) {
                                min = value;
                                pivotRowIndex = i;
                                pivotColumnIndex = j;
                                strength = k;
                            }
                        }
                    }
                }
            }
            if (pivotRowIndex != -1) {
                ArrayRow pivotRow = rows[pivotRowIndex];
                pivotRow.variable.index = -1;
                if (sMetrics != null) {
                    sMetrics.pivotCount++;
                }
                pivotRow.pivot(cache.entries[pivotColumnIndex]);
                pivotRow.variable.index = pivotRowIndex;
                pivotRow.variable.updateReferencesWithRow(pivotRow);
            } else {
                done = true;
            }
            // Integer division caps the passes, e.g. variableCount 9 gives 4, so the loop stops
            // after the fifth pass.
            if (count > variableCount / 2) {
                done = true;
            }
        }
        return count;
    }

    public ResourceCache getCache() {
        return cache;
    }

    /**
     * The anchor must be a ConstraintAnchor or the cast throws. The value is rounded by adding 0.5
     * and truncating: 3.4 gives 3 and 3.5 gives 4, while -2.7 gives -2 because truncation goes
     * toward zero. A missing variable returns 0.
     */
    public int getObjectVariableValue(Object anchor) {
        SolverVariable variable = ((ConstraintAnchor) anchor).getSolverVariable();
        if (variable != null) {
            return (int) (variable.value + 0.5f);
        }
        return 0;
    }

    /**
     * Doubles the shared capacity. rows and cache.entries are copied with their contents, but
     * tempBools becomes a fresh all-false array, which is fine because optimizeTableau clears it
     * before use. The row and variable limits stay equal to the same value.
     */
    public final void growTable() {
        rowCapacity *= 2;
        rows = Arrays.copyOf(rows, rowCapacity);
        cache.entries = Arrays.copyOf(cache.entries, rowCapacity);
        tempBools = new boolean[rowCapacity];
        variableCapacity = rowCapacity;
        rowCapacityLimit = rowCapacity;
        if (sMetrics != null) {
            sMetrics.tableGrowths++;
            sMetrics.maxRowCapacity = Math.max(sMetrics.maxRowCapacity, rowCapacity);
            sMetrics.maxTableCapacity = sMetrics.maxRowCapacity;
        }
    }

    /**
     * Contract for objective rows used by optimize and optimizeTableau; pickPivot receives the
     * system and the tempBools marks array.
     */
    public interface Row {
        void addRow(Row row);

        void removeVariable(SolverVariable variable);

        SolverVariable pickPivot(LinearSystem system, boolean[] isTemp);

        void clear();

        SolverVariable getKey();
    }
}
