/*
 * Static facade that forwards each map helper to a method of the same name in MapsKt___MapsKt,
 * MapsKt__MapsKt or MapsKt__MapsJVMKt. It holds no state and adds no logic, so results and the
 * handling of empty input come from the delegate. It also extends MapsKt___MapsKt, so that class's
 * inherited static members are reachable through this name as well.
 */
package kotlin.collections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class MapsKt extends kotlin.collections.MapsKt___MapsKt {
    /**
     * The private constructor blocks instantiation, since the class is only a holder for static
     * forwarding methods.
     */
    private MapsKt() {
    }

    @NotNull
    public static Sequence asSequence(@NotNull Map map) {
        return MapsKt___MapsKt.asSequence(map);
    }

    /**
     * The builder methods build and both createMapBuilder overloads go to the JVM-specific class
     * MapsKt__MapsJVMKt.
     */
    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map build(@NotNull Map map) {
        return MapsKt__MapsJVMKt.build(map);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder() {
        return MapsKt__MapsJVMKt.createMapBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder(int capacity) {
        return MapsKt__MapsJVMKt.createMapBuilder(capacity);
    }

    @NotNull
    public static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    @SinceKotlin(version = "1.1")
    public static Object getValue(@NotNull Map map, Object key) {
        return MapsKt__MapsKt.getValue(map, key);
    }

    /**
     * Size hints for new maps are also computed in MapsKt__MapsJVMKt, next to the builder methods.
     */
    @PublishedApi
    public static int mapCapacity(int expectedSize) {
        return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    @NotNull
    public static List toList(@NotNull Map map) {
        return MapsKt___MapsKt.toList(map);
    }

    /**
     * toMap is overloaded, one version for an Iterable and one for a Map, and both delegate to
     * MapsKt__MapsKt.
     */
    @NotNull
    public static Map toMap(@NotNull Iterable iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMap(@NotNull Map map) {
        return MapsKt__MapsKt.toMap(map);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMutableMap(@NotNull Map map) {
        return MapsKt__MapsKt.toMutableMap(map);
    }
}
