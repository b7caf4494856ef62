/*
 * Static facade that forwards each set helper to SetsKt__SetsJVMKt, SetsKt__SetsKt or
 * SetsKt___SetsKt. It adds no state or logic of its own, so results and edge cases follow the
 * delegate. It extends SetsKt___SetsKt, whose static members are therefore also reachable through
 * this name.
 */
package kotlin.collections;

import java.util.Set;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class SetsKt extends kotlin.collections.SetsKt___SetsKt {
    /**
     * The private constructor blocks instantiation of this static-only holder.
     */
    private SetsKt() {
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set build(@NotNull Set set) {
        return SetsKt__SetsJVMKt.build(set);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set createSetBuilder() {
        return SetsKt__SetsJVMKt.createSetBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set createSetBuilder(int capacity) {
        return SetsKt__SetsJVMKt.createSetBuilder(capacity);
    }

    @NotNull
    public static Set emptySet() {
        return SetsKt__SetsKt.emptySet();
    }

    @NotNull
    public static Set minus(@NotNull Set set, Object element) {
        return SetsKt___SetsKt.minus(set, element);
    }

    @NotNull
    public static Set optimizeReadOnlySet(@NotNull Set set) {
        return SetsKt__SetsKt.optimizeReadOnlySet(set);
    }

    /**
     * plus is overloaded for an Iterable or for a single element, and both overloads delegate to
     * SetsKt___SetsKt.
     */
    @NotNull
    public static Set plus(@NotNull Set set, @NotNull Iterable iterable) {
        return SetsKt___SetsKt.plus(set, iterable);
    }

    @NotNull
    public static Set plus(@NotNull Set set, Object element) {
        return SetsKt___SetsKt.plus(set, element);
    }

    /**
     * The single-element setOf goes to the JVM-specific class, whereas emptySet is served by
     * SetsKt__SetsKt.
     */
    @NotNull
    public static Set setOf(Object element) {
        return SetsKt__SetsJVMKt.setOf(element);
    }
}
