/*
 * Converts NavigationConfig to and from kotlinx.serialization encoders and decoders as one
 * structure of 32 optional elements. The static block builds a single descriptor whose element
 * order fixes the indices 0 to 31. deserialize, childSerializers and serialize all address
 * elements by those same indices, so all three must stay in step with the descriptor. deserialize
 * takes element indices in whatever order the decoder reports them, records each one read in a
 * 32-bit mask, and passes the mask and the values to the NavigationConfig constructor. serialize
 * walks the indices in order and writes an element only when the shouldEncodeElementDefault check passes or the value
 * differs from a fixed comparison value.
 */
package app.config;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import styles.DefaultStyles;
import styles.DefaultStylesSerializer;

/**
 * Holds no instance fields, so every call works only from its arguments and the static descriptor;
 * INSTANCE is the one object the static block creates.
 */
public final class NavigationConfigSerializer implements GeneratedSerializer {
    public static final NavigationConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created and stored before the descriptor is built, because the
        // descriptor constructor takes it as the serializer that owns the elements.
        NavigationConfigSerializer navigationConfigSerializer = new NavigationConfigSerializer();
        INSTANCE = navigationConfigSerializer;
        // 32 is the element count and must equal the number of addElement calls below; it also
        // fills exactly the 32 bits of the int mask built in deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("co.median.core.config.NavigationConfig", navigationConfigSerializer, 32);
        // Each addElement call takes the next index in call order, so swipeGestures is 0 and
        // sectionKey is 31. The true flag marks every element optional, so input may leave any of
        // them out. Adding or reordering an element also means changing the switch in deserialize,
        // the array in childSerializers and the guarded writes in serialize.
        generatedDescriptor.addElement("swipeGestures", true);
        generatedDescriptor.addElement("swipeGesturesEdge", true);
        generatedDescriptor.addElement("maxWindows", true);
        generatedDescriptor.addElement("sidebarNavigation", true);
        generatedDescriptor.addElement("tabNavigation", true);
        generatedDescriptor.addElement("toolbarNavigation", true);
        generatedDescriptor.addElement("actionConfig", true);
        generatedDescriptor.addElement("navigationLevels", true);
        generatedDescriptor.addElement("iosNavigationLevels", true);
        generatedDescriptor.addElement("newWindowRules", true);
        generatedDescriptor.addElement("navigationTitles", true);
        generatedDescriptor.addElement("useWebpageTitle", true);
        generatedDescriptor.addElement("redirects", true);
        generatedDescriptor.addElement("regexInternalExternal", true);
        generatedDescriptor.addElement("linkBehavior", true);
        generatedDescriptor.addElement("customUrlScheme", true);
        generatedDescriptor.addElement("iosShowOfflinePage", true);
        generatedDescriptor.addElement("iosConnectionOfflineTime", true);
        generatedDescriptor.addElement("iosDisableDocumentOpenWith", true);
        generatedDescriptor.addElement("iosWindowOpenHideNavbar", true);
        generatedDescriptor.addElement("iosPullToRefresh", true);
        generatedDescriptor.addElement("androidPullToRefresh", true);
        generatedDescriptor.addElement("androidShowRefreshButton", true);
        generatedDescriptor.addElement("androidShowOfflinePage", true);
        generatedDescriptor.addElement("androidDisableBackButton", true);
        generatedDescriptor.addElement("androidConnectionOfflineTime", true);
        generatedDescriptor.addElement("ignorePageFinishedRegexes", true);
        generatedDescriptor.addElement("androidNavigationLevels", true);
        generatedDescriptor.addElement("deepLinkDomains", true);
        generatedDescriptor.addElement("defaultStyles", true);
        generatedDescriptor.addElement("instances", true);
        generatedDescriptor.addElement("sectionKey", true);
        // Published only after all 32 elements are added; getDescriptor, deserialize and serialize
        // all read this one shared descriptor.
        descriptor = generatedDescriptor;
    }

    /**
     * Rebuilds a NavigationConfig from any subset of the 32 elements, in any input order; elements
     * the input omits keep their initial local values, with their mask bits clear.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure here and endStructure after the loop bracket every element read, and both
        // take the same descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Table indexed by element index; this method reads only entries 12, 26 and 30, which hold
        // the list serializers.
        Lazy[] lazySerializers = NavigationConfig.CHILD_SERIALIZERS;
        // Object-typed elements start as null and flags as false; a local is only overwritten when
        // the decoder reports its index.
        List instances = null;
        Boolean iosShowOfflinePage = null;
        String customUrlScheme = null;
        LinkBehavior linkBehavior = null;
        NavigationTitles navigationTitles = null;
        List redirects = null;
        RegexInternalExternal regexInternalExternal = null;
        Integer iosConnectionOfflineTime = null;
        Double androidConnectionOfflineTime = null;
        List ignorePageFinishedRegexes = null;
        NavigationLevels androidNavigationLevels = null;
        RedirectSet deepLinkDomains = null;
        DefaultStyles defaultStyles = null;
        HeightRule maxWindows = null;
        SidebarMenuSetHolder sidebarNavigation = null;
        TabNavigationHolder tabNavigation = null;
        ToolbarNavigationHolder toolbarNavigation = null;
        ActionConfig actionConfig = null;
        NavigationLevels navigationLevels = null;
        NavigationLevels iosNavigationLevels = null;
        NewWindowRules newWindowRules = null;
        String sectionKey = null;
        // one bit per element index, set when that element was read
        int seenMask = 0;
        // Cleared only by the -1 case, so the loop runs until the decoder reports that the
        // structure is finished.
        boolean reading = true;
        boolean swipeGestures = false;
        boolean swipeGesturesEdge = false;
        boolean useWebpageTitle = false;
        boolean iosDisableDocumentOpenWith = false;
        boolean iosWindowOpenHideNavbar = false;
        boolean iosPullToRefresh = false;
        boolean androidDisableBackButton = false;
        boolean androidShowOfflinePage = false;
        boolean androidShowRefreshButton = false;
        boolean androidPullToRefresh = false;
        while (reading) {
            // The decoder can report indices in any order and may skip some; each value read lands
            // in the local for that index.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the library's done marker; leaving the loop here is the only path that
                // reaches endStructure.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    swipeGestures = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    // Element n sets bit 1 << n, so element 0 sets 1 and element 2 sets 4.
                    seenMask |= 1;
                    continue;
                case 1:
                    swipeGesturesEdge = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    // The local's current value goes in as the previous value, so if the input
                    // repeats this key the child serializer receives what was read first. The cast
                    // relies on HeightRuleSerializer producing a HeightRule or null.
                    maxWindows = (HeightRule) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, HeightRuleSerializer.INSTANCE, maxWindows);
                    seenMask |= 4;
                    continue;
                case 3:
                    sidebarNavigation = (SidebarMenuSetHolder) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SidebarMenuSetSerializer.INSTANCE, sidebarNavigation);
                    seenMask |= 8;
                    continue;
                case 4:
                    tabNavigation = (TabNavigationHolder) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, TabSelectionRuleListSerializer.INSTANCE, tabNavigation);
                    seenMask |= 16;
                    continue;
                case 5:
                    toolbarNavigation = (ToolbarNavigationHolder) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ToolbarSerializer.INSTANCE, toolbarNavigation);
                    seenMask |= 32;
                    continue;
                case 6:
                    actionConfig = (ActionConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ActionConfigSerializer.INSTANCE, actionConfig);
                    seenMask |= 64;
                    continue;
                case 7:
                    navigationLevels = (NavigationLevels) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, NavigationLevelSerializer.INSTANCE, navigationLevels);
                    seenMask |= 128;
                    continue;
                case 8:
                    // Elements 7, 8 and 27 all use NavigationLevelSerializer, but each keeps its
                    // own local and its own mask bit.
                    iosNavigationLevels = (NavigationLevels) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, NavigationLevelSerializer.INSTANCE, iosNavigationLevels);
                    seenMask |= 256;
                    continue;
                case 9:
                    newWindowRules = (NewWindowRules) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, NewWindowRuleSerializer.INSTANCE, newWindowRules);
                    seenMask |= 512;
                    continue;
                case 10:
                    navigationTitles = (NavigationTitles) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, NavigationTitleSerializer.INSTANCE, navigationTitles);
                    seenMask |= 1024;
                    continue;
                case 11:
                    useWebpageTitle = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    continue;
                case 12:
                    // List elements are read as non-nullable elements, with the serializer taken
                    // from the lazy table; it is created on first access.
                    redirects = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), redirects);
                    seenMask |= 4096;
                    continue;
                case 13:
                    regexInternalExternal = (RegexInternalExternal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, RegexRuleSerializer.INSTANCE, regexInternalExternal);
                    seenMask |= 8192;
                    continue;
                case 14:
                    linkBehavior = (LinkBehavior) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, LinkBehaviorSerializer.INSTANCE, linkBehavior);
                    seenMask |= 16384;
                    continue;
                case 15:
                    // customUrlScheme is read as a nullable string, unlike sectionKey at element
                    // 31, which uses decodeStringElement.
                    customUrlScheme = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, customUrlScheme);
                    seenMask |= 32768;
                    continue;
                case 16:
                    iosShowOfflinePage = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, iosShowOfflinePage);
                    seenMask |= 65536;
                    continue;
                case 17:
                    // iosConnectionOfflineTime is read as an Integer here, while
                    // androidConnectionOfflineTime at element 25 is a Double; these types must
                    // match the serializers in childSerializers.
                    iosConnectionOfflineTime = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, iosConnectionOfflineTime);
                    seenMask |= 131072;
                    continue;
                case 18:
                    iosDisableDocumentOpenWith = compositeDecoder.decodeBooleanElement(serialDescriptor, 18);
                    seenMask |= 262144;
                    continue;
                case 19:
                    iosWindowOpenHideNavbar = compositeDecoder.decodeBooleanElement(serialDescriptor, 19);
                    seenMask |= 524288;
                    continue;
                case 20:
                    iosPullToRefresh = compositeDecoder.decodeBooleanElement(serialDescriptor, 20);
                    seenMask |= 1048576;
                    continue;
                case 21:
                    androidPullToRefresh = compositeDecoder.decodeBooleanElement(serialDescriptor, 21);
                    seenMask |= 2097152;
                    continue;
                case 22:
                    androidShowRefreshButton = compositeDecoder.decodeBooleanElement(serialDescriptor, 22);
                    seenMask |= 4194304;
                    continue;
                case 23:
                    androidShowOfflinePage = compositeDecoder.decodeBooleanElement(serialDescriptor, 23);
                    seenMask |= 8388608;
                    continue;
                case 24:
                    androidDisableBackButton = compositeDecoder.decodeBooleanElement(serialDescriptor, 24);
                    seenMask |= 16777216;
                    continue;
                case 25:
                    androidConnectionOfflineTime = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, DoubleSerializer.INSTANCE, androidConnectionOfflineTime);
                    seenMask |= 33554432;
                    continue;
                case 26:
                    ignorePageFinishedRegexes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 26, (KSerializer) lazySerializers[26].getValue(), ignorePageFinishedRegexes);
                    seenMask |= 67108864;
                    continue;
                case 27:
                    androidNavigationLevels = (NavigationLevels) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, NavigationLevelSerializer.INSTANCE, androidNavigationLevels);
                    seenMask |= 134217728;
                    continue;
                case 28:
                    deepLinkDomains = (RedirectSet) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, UrlSchemeSerializer.INSTANCE, deepLinkDomains);
                    seenMask |= 268435456;
                    continue;
                case 29:
                    defaultStyles = (DefaultStyles) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, DefaultStylesSerializer.INSTANCE, defaultStyles);
                    seenMask |= 536870912;
                    continue;
                case 30:
                    instances = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 30, (KSerializer) lazySerializers[30].getValue(), instances);
                    seenMask |= 1073741824;
                    continue;
                case 31:
                    // Element 31 is the only string read as a non-nullable element.
                    sectionKey = compositeDecoder.decodeStringElement(serialDescriptor, 31);
                    // Element 31 is the sign bit: 1 << 31 equals Integer.MIN_VALUE. Example: input
                    // holding only swipeGestures and sectionKey gives 1 | MIN_VALUE = 0x80000001,
                    // a negative int, and input holding all 32 elements gives -1.
                    seenMask |= Integer.MIN_VALUE;
                    continue;
                default:
                    // Any index outside 0 to 31 goes to SerializerErrors.unknownField; if that
                    // call returns, this method returns null without calling endStructure.
                    SerializerErrors.unknownField(index);
                    return null;
            }
        }
        // Reached only after the decoder reported -1, when every element present in the input has
        // been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // seenMask comes first, then every value in element index order from 0 to 31; this
        // argument order has to match the NavigationConfig constructor parameter for parameter.
        return new NavigationConfig(seenMask, swipeGestures, swipeGesturesEdge, maxWindows, sidebarNavigation, tabNavigation, toolbarNavigation, actionConfig, navigationLevels, iosNavigationLevels, newWindowRules, navigationTitles, useWebpageTitle, redirects, regexInternalExternal, linkBehavior, customUrlScheme, iosShowOfflinePage, iosConnectionOfflineTime, iosDisableDocumentOpenWith, iosWindowOpenHideNavbar, iosPullToRefresh, androidPullToRefresh, androidShowRefreshButton, androidShowOfflinePage, androidDisableBackButton, androidConnectionOfflineTime, ignorePageFinishedRegexes, androidNavigationLevels, deepLinkDomains, defaultStyles, instances, sectionKey);
    }

    /**
     * Lists one serializer per element, with the array position equal to the element index.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = NavigationConfig.CHILD_SERIALIZERS;
        HeightRuleSerializer heightRuleSerializer = HeightRuleSerializer.INSTANCE;
        // Each object-typed or boxed element gets the nullable form of its base serializer.
        // deserialize and serialize instead pass the base serializers straight to the nullable
        // element methods.
        KSerializer nullableMaxWindows = BuiltinSerializersKt.getNullable(heightRuleSerializer);
        SidebarMenuSetSerializer sidebarMenuSetSerializer = SidebarMenuSetSerializer.INSTANCE;
        KSerializer nullableSidebarNavigation = BuiltinSerializersKt.getNullable(sidebarMenuSetSerializer);
        TabSelectionRuleListSerializer tabSelectionRuleListSerializer = TabSelectionRuleListSerializer.INSTANCE;
        KSerializer nullableTabNavigation = BuiltinSerializersKt.getNullable(tabSelectionRuleListSerializer);
        ToolbarSerializer toolbarSerializer = ToolbarSerializer.INSTANCE;
        KSerializer nullableToolbarNavigation = BuiltinSerializersKt.getNullable(toolbarSerializer);
        ActionConfigSerializer actionConfigSerializer = ActionConfigSerializer.INSTANCE;
        KSerializer nullableActionConfig = BuiltinSerializersKt.getNullable(actionConfigSerializer);
        NavigationLevelSerializer navigationLevelSerializer = NavigationLevelSerializer.INSTANCE;
        KSerializer nullableNavigationLevels = BuiltinSerializersKt.getNullable(navigationLevelSerializer);
        // navigationLevels, iosNavigationLevels and androidNavigationLevels share one base
        // serializer, but each gets its own nullable form.
        KSerializer nullableIosNavigationLevels = BuiltinSerializersKt.getNullable(navigationLevelSerializer);
        NewWindowRuleSerializer newWindowRuleSerializer = NewWindowRuleSerializer.INSTANCE;
        KSerializer nullableNewWindowRules = BuiltinSerializersKt.getNullable(newWindowRuleSerializer);
        NavigationTitleSerializer navigationTitleSerializer = NavigationTitleSerializer.INSTANCE;
        KSerializer nullableNavigationTitles = BuiltinSerializersKt.getNullable(navigationTitleSerializer);
        // The plain booleanSerializer fills the primitive flags at 0, 1, 11 and 18 to 24.
        // iosShowOfflinePage at 16 uses a nullable form instead, which matches its Boolean type in
        // deserialize.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer nullableRegexInternalExternal = BuiltinSerializersKt.getNullable(RegexRuleSerializer.INSTANCE);
        LinkBehaviorSerializer linkBehaviorSerializer = LinkBehaviorSerializer.INSTANCE;
        KSerializer nullableLinkBehavior = BuiltinSerializersKt.getNullable(linkBehaviorSerializer);
        KSerializer nullableCustomUrlScheme = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableIosShowOfflinePage = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullableIosConnectionOfflineTime = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableAndroidConnectionOfflineTime = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer nullableAndroidNavigationLevels = BuiltinSerializersKt.getNullable(navigationLevelSerializer);
        KSerializer nullableDeepLinkDomains = BuiltinSerializersKt.getNullable(UrlSchemeSerializer.INSTANCE);
        KSerializer nullableDefaultStyles = BuiltinSerializersKt.getNullable(DefaultStylesSerializer.INSTANCE);
        // There are 32 entries in index order: positions 12, 26 and 30 take the lazy list
        // serializers, and 31 takes the plain StringSerializer.
        return new KSerializer[]{booleanSerializer, booleanSerializer, nullableMaxWindows, nullableSidebarNavigation, nullableTabNavigation, nullableToolbarNavigation, nullableActionConfig, nullableNavigationLevels, nullableIosNavigationLevels, nullableNewWindowRules, nullableNavigationTitles, booleanSerializer, (KSerializer) lazySerializers[12].getValue(), nullableRegexInternalExternal, nullableLinkBehavior, nullableCustomUrlScheme, nullableIosShowOfflinePage, nullableIosConnectionOfflineTime, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, nullableAndroidConnectionOfflineTime, (KSerializer) lazySerializers[26].getValue(), nullableAndroidNavigationLevels, nullableDeepLinkDomains, nullableDefaultStyles, (KSerializer) lazySerializers[30].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor built once in the static block.
        return descriptor;
    }

    /**
     * Writes the elements in index order 0 to 31, each under its own guard, between beginStructure
     * and endStructure.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object other than a NavigationConfig fails this cast with ClassCastException before
        // anything is written.
        NavigationConfig value = (NavigationConfig) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Only entries 12, 26 and 30 are read here, for the three list elements.
        Lazy[] lazySerializers = NavigationConfig.CHILD_SERIALIZERS;
        // values equal to their defaults are written only when the encoder asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.swipeGestures) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.swipeGestures);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.swipeGesturesEdge) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.swipeGesturesEdge);
        }
        // Nullable elements are skipped when null. When the shouldEncodeElementDefault check passes instead, a null value
        // still goes through encodeNullableSerializableElement.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.maxWindows != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, HeightRuleSerializer.INSTANCE, value.maxWindows);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.sidebarNavigation != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, SidebarMenuSetSerializer.INSTANCE, value.sidebarNavigation);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.tabNavigation != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, TabSelectionRuleListSerializer.INSTANCE, value.tabNavigation);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.toolbarNavigation != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ToolbarSerializer.INSTANCE, value.toolbarNavigation);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.actionConfig != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, ActionConfigSerializer.INSTANCE, value.actionConfig);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.navigationLevels != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, NavigationLevelSerializer.INSTANCE, value.navigationLevels);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.iosNavigationLevels != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, NavigationLevelSerializer.INSTANCE, value.iosNavigationLevels);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.newWindowRules != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, NewWindowRuleSerializer.INSTANCE, value.newWindowRules);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.navigationTitles != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, NavigationTitleSerializer.INSTANCE, value.navigationTitles);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.useWebpageTitle) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 11, value.useWebpageTitle);
        }
        // Intrinsics.areEqual calls redirects.equals(EmptyList.INSTANCE). Under the List equality
        // contract any empty list matches, so an empty list of any class is skipped. Elements 26
        // and 30 follow the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(value.redirects, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), value.redirects);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.regexInternalExternal != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, RegexRuleSerializer.INSTANCE, value.regexInternalExternal);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.linkBehavior != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, LinkBehaviorSerializer.INSTANCE, value.linkBehavior);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.customUrlScheme != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.customUrlScheme);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.iosShowOfflinePage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, value.iosShowOfflinePage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || value.iosConnectionOfflineTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, value.iosConnectionOfflineTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || value.iosDisableDocumentOpenWith) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 18, value.iosDisableDocumentOpenWith);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || value.iosWindowOpenHideNavbar) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 19, value.iosWindowOpenHideNavbar);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || value.iosPullToRefresh) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 20, value.iosPullToRefresh);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || value.androidPullToRefresh) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 21, value.androidPullToRefresh);
        }
        // Unlike the other flags, androidShowRefreshButton and androidShowOfflinePage are skipped
        // when true and written when false. Example: with both true and the shouldEncodeElementDefault check failing,
        // neither is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || !value.androidShowRefreshButton) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 22, value.androidShowRefreshButton);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || !value.androidShowOfflinePage) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 23, value.androidShowOfflinePage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || value.androidDisableBackButton) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 24, value.androidDisableBackButton);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || value.androidConnectionOfflineTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, DoubleSerializer.INSTANCE, value.androidConnectionOfflineTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || !Intrinsics.areEqual(value.ignorePageFinishedRegexes, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 26, (KSerializer) lazySerializers[26].getValue(), value.ignorePageFinishedRegexes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || value.androidNavigationLevels != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, NavigationLevelSerializer.INSTANCE, value.androidNavigationLevels);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || value.deepLinkDomains != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, UrlSchemeSerializer.INSTANCE, value.deepLinkDomains);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || value.defaultStyles != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, DefaultStylesSerializer.INSTANCE, value.defaultStyles);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 30) || !Intrinsics.areEqual(value.instances, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 30, (KSerializer) lazySerializers[30].getValue(), value.instances);
        }
        // sectionKey is skipped when it equals "navigation"; any other string is written as a
        // plain, non-nullable string element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 31) || !Intrinsics.areEqual(value.sectionKey, "navigation")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 31, value.sectionKey);
        }
        // Closes the structure opened above; it runs however many elements were skipped.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
