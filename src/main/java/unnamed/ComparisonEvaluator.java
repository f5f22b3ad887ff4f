/*
 * Evaluates binary comparison operators over n98 values. The constructor registers eight yb8
 * operators in the inherited list. zza evaluates both arguments through the environment,
 * dispatches on the operator's ordinal, and returns n98.l0 for true or n98.m0 for false. Loose
 * equality coerces mismatched kinds to a common kind and compares again by recursion. Ordering
 * compares two u98 values with compareTo on zzi() and every other pair as doubles from zzh().
 */
package unnamed;

import java.util.List;

public final class ComparisonEvaluator extends z98 {
    public ComparisonEvaluator() {
        this.a.add(yb8.EQUALS);
        this.a.add(yb8.GREATER_THAN);
        this.a.add(yb8.GREATER_THAN_EQUALS);
        this.a.add(yb8.IDENTITY_EQUALS);
        this.a.add(yb8.IDENTITY_NOT_EQUALS);
        this.a.add(yb8.LESS_THAN);
        this.a.add(yb8.LESS_THAN_EQUALS);
        this.a.add(yb8.NOT_EQUALS);
    }

    /**
     * Operands of the same class compare by kind: v98 and j98 always match, t88 compares by double
     * value, u98 by zzi() equality, m88 by zzg() equality, and any other class by reference.
     * Operands of different classes go through the coercion rules below.
     */
    public static boolean isLooselyEqual(n98 configEntry, n98 configEntry2) {
        if (configEntry.getClass().equals(configEntry2.getClass())) {
            boolean z = configEntry instanceof v98;
            if (z || (configEntry instanceof j98)) {
                return true;
            }
            if (!(configEntry instanceof t88)) {
                if (configEntry instanceof u98) {
                    return configEntry.zzi().equals(configEntry2.zzi());
                }
                if (configEntry instanceof m88) {
                    return configEntry.zzg().equals(configEntry2.zzg());
                }
                return configEntry == configEntry2;
            } else if (Double.isNaN(configEntry.zzh().doubleValue()) || Double.isNaN(configEntry2.zzh().doubleValue())) {
                return false;
            } else {
                if (configEntry.zzh().doubleValue() == configEntry2.zzh().doubleValue()) {
                    return true;
                }
                return false;
            }
        } else if (((configEntry instanceof v98) || (configEntry instanceof j98)) && ((configEntry2 instanceof v98) || (configEntry2 instanceof j98))) {
            return true;
        } else {
            // Mixed types are coerced to a common type before comparing.
            boolean z2 = configEntry instanceof t88;
            if (z2 && (configEntry2 instanceof u98)) {
                return isLooselyEqual(configEntry, new t88(configEntry2.zzh()));
            }
            boolean z3 = configEntry instanceof u98;
            if (z3 && (configEntry2 instanceof t88)) {
                return isLooselyEqual(new t88(configEntry.zzh()), configEntry2);
            }
            // An m88 on either side is rebuilt as a t88 from its zzh() and compared again. For
            // example, m88 against u98 becomes t88 against u98, and on the next pass the u98 is
            // converted to a t88 as well, ending in the same-class branch.
            if (configEntry instanceof m88) {
                return isLooselyEqual(new t88(configEntry.zzh()), configEntry2);
            }
            if (configEntry2 instanceof m88) {
                return isLooselyEqual(configEntry, new t88(configEntry2.zzh()));
            }
            if (z3 || z2) {
                if (configEntry2 instanceof f98) {
                    return isLooselyEqual(configEntry, new u98(configEntry2.zzi()));
                }
            }
            // At this point only an f98 compared with a u98 or t88 can still match; it is rebuilt
            // as a u98 and compared again. Every other mixed pair is unequal.
            if (!(configEntry instanceof f98)) {
                return false;
            }
            if (!(configEntry2 instanceof u98) && !(configEntry2 instanceof t88)) {
                return false;
            }
            return isLooselyEqual(new u98(configEntry.zzi()), configEntry2);
        }
    }

    /**
     * f98 operands are first rebuilt as u98. Two u98 values then compare with compareTo on zzi(),
     * and any other pair compares zzh() as doubles, with NaN on either side giving false.
     */
    public static boolean isLessThan(n98 configEntry, n98 configEntry2) {
        if (configEntry instanceof f98) {
            configEntry = new u98(configEntry.zzi());
        }
        if (configEntry2 instanceof f98) {
            configEntry2 = new u98(configEntry2.zzi());
        }
        if ((configEntry instanceof u98) && (configEntry2 instanceof u98)) {
            return configEntry.zzi().compareTo(configEntry2.zzi()) < 0;
        }
        double doubleValue = configEntry.zzh().doubleValue();
        double doubleValue2 = configEntry2.zzh().doubleValue();
        if (Double.isNaN(doubleValue) || Double.isNaN(doubleValue2)) {
            return false;
        }
        // When both doubles equal 0.0 the result is false. For example, isLessThan(-0.0, 0.0)
        // returns false, whereas Double.compare alone would rank -0.0 below 0.0.
        if ((doubleValue != 0.0d || doubleValue2 != 0.0d) && (doubleValue != 0.0d || doubleValue2 != 0.0d)) {
            if (Double.compare(doubleValue, doubleValue2) < 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * After the same f98 conversion, the result is the negation of "second is less than first",
     * taken when both operands are u98 or both doubles are non-NaN. Otherwise it is false, so NaN
     * is neither at most nor at least anything. Example: 2 ≤ 2 holds because isLessThan(2, 2) is
     * false.
     */
    public static boolean isLessThanOrEqual(n98 configEntry, n98 configEntry2) {
        if (configEntry instanceof f98) {
            configEntry = new u98(configEntry.zzi());
        }
        if (configEntry2 instanceof f98) {
            configEntry2 = new u98(configEntry2.zzi());
        }
        if (((configEntry instanceof u98) && (configEntry2 instanceof u98)) || (!Double.isNaN(configEntry.zzh().doubleValue()) && !Double.isNaN(configEntry2.zzh().doubleValue()))) {
            return !isLessThan(configEntry2, configEntry);
        }
        return false;
    }

    @Override
    public final n98 zza(String str, xm8 environment, List list) {
        boolean z;
        hp8.zzh(hp8.zze(str).name(), 2, list);
        // Both arguments are evaluated before dispatch, so they are evaluated even when the
        // operator then falls to the default branch.
        n98 first = environment.zzb((n98) list.get(0));
        n98 second = environment.zzb((n98) list.get(1));
        switch (hp8.zze(str).ordinal()) {
            case 23:
                z = isLooselyEqual(first, second);
                break;
            case 37:
                // The arguments are passed swapped, so this case is true when second is less than
                // first; the next case likewise tests second ≤ first.
                z = isLessThan(second, first);
                break;
            case 38:
                z = isLessThanOrEqual(second, first);
                break;
            case 39:
                // This case and its negation are decided by hp8.zzl rather than by the
                // loose-equality rules above.
                z = hp8.zzl(first, second);
                break;
            case 40:
                z = !hp8.zzl(first, second);
                break;
            case 42:
                z = isLessThan(first, second);
                break;
            case 43:
                z = isLessThanOrEqual(first, second);
                break;
            case 48:
                z = !isLooselyEqual(first, second);
                break;
            default:
                // Operators outside the eight handled ordinals are passed to the superclass
                // handler instead of yielding a boolean.
                return super.a(str);
        }
        return z ? n98.l0 : n98.m0;
    }
}
