// Stand-in for Minecraft's Box: an axis-aligned box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    private final double[] min = new double[3], max = new double[3];

    public class_238(class_243 a, class_243 b) {
        this(a.xyz(), b.xyz(), 0);
    }

    private class_238(double[] a, double[] b, double grow) {
        for (int i = 0; i < 3; i++) {
            min[i] = Math.min(a[i], b[i]) - grow;
            max[i] = Math.max(a[i], b[i]) + grow;
        }
    }

    public class_238 method_1014(double amount) {
        return new class_238(min, max, amount);
    }

    /**
     * This stub keeps intersects package-private, so only code in this package can call it, unlike
     * Minecraft's Box, where intersects is public.
     */
    boolean intersects(class_238 other) {
        for (int i = 0; i < 3; i++) {
            if (other.max[i] <= min[i] || other.min[i] >= max[i]) {
                return false;
            }
        }
        return true;
    }

    // Where the segment from start to end enters the box, if it does from outside.
    public Optional<class_243> method_992(class_243 start, class_243 end) {
        double[] from = start.xyz(), delta = end.method_1020(start).xyz();
        double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
        for (int i = 0; i < 3; i++) {
            double t1 = (min[i] - from[i]) / delta[i], t2 = (max[i] - from[i]) / delta[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter >= 0 && enter <= 1 && enter <= exit ? Optional.of(start.method_1031(delta[0] * enter, delta[1] * enter, delta[2] * enter)) : Optional.empty();
    }
}
