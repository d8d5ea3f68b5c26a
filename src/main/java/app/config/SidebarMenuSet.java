/*
 * Holds one sidebar menu set, made of a name, an active flag and an item list. It is built from a
 * presence mask that fills defaults for absent values, and it has value equality over all three
 * fields.
 */
package app.config;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class SidebarMenuSet {
    public static final SidebarMenuSetCompanion Companion = new SidebarMenuSetCompanion();
    /**
     * Index 2, the position of items in the mask order, is the only entry with a lazy. PUBLICATION
     * mode lets concurrent first reads each run the initializer, but all of them see one published
     * value.
     */
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerInitializer(22))};
    public final boolean active;
    public final List items;
    public final String name;

    /**
     * Parameters arrive as name, items, active, but the bits are name 1, active 2, items 4.
     * Example: mask 5 keeps name and items and sets active to false.
     */
    public SidebarMenuSet(int mask, String name, List items, boolean active) {
        // a clear bit in mask means the value was absent and takes its default
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.active = false;
        } else {
            this.active = active;
        }
        // With bit 4 clear, items is null rather than an empty list.
        if ((mask & 4) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidebarMenuSet)) {
            return false;
        }
        SidebarMenuSet sidebarMenuSet = (SidebarMenuSet) obj;
        if (Intrinsics.areEqual(this.name, sidebarMenuSet.name) && this.active == sidebarMenuSet.active && Intrinsics.areEqual(this.items, sidebarMenuSet.items)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null items list adds 0, while name's hashCode is called directly.
        int hash = DataClassSupport.combineHash(this.name.hashCode() * 31, this.active, 31);
        List list = this.items;
        return hash + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "SidebarMenuSet(name=" + this.name + ", active=" + this.active + ", items=" + this.items + ")";
    }
}
