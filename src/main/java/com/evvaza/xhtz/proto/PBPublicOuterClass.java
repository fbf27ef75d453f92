/*
 * Defines a protocol-buffers message with two string fields (client, key), two int32 page
 * counters, a string page total and a boolean more flag, along with its descriptor wiring, an
 * immutable message class and a mutable Builder. The static block builds the file descriptor from
 * its embedded serialized form, then derives the message descriptor and reflection accessor table,
 * which the message and Builder both read. Data comes in through PARSER, which reads wire tags
 * from a CodedInputStream into a fresh instance, or through a Builder whose buildPartial copies
 * its fields into a new message. writeTo and getSerializedSize turn the message back into bytes
 * and skip every field that holds its default value. String fields are typed Object so each can
 * cache a String or UTF-8 ByteString, whichever form was last requested.
 */
package com.evvaza.xhtz.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PBPublicOuterClass {
    /**
     * Message descriptor taken as entry 0 of the file descriptor's message types in the static
     * block; the message's and Builder's descriptor getters all return it.
     */
    private static final Descriptors.Descriptor
            internal_static_com_chanjiedata_changfour_proto_PBPublic_descriptor;
    /**
     * Reflection table mapping descriptor fields to accessor names; each camel-case name must
     * match a getter/setter pair, e.g. "PageTotal" resolves getPageTotal and setPageTotal, and
     * ensureFieldAccessorsInitialized binds them lazily on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_chanjiedata_changfour_proto_PBPublic_fieldAccessorTable;
    /**
     * Assigned by the assigner callback inside the static block, before the two fields above are
     * derived from it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor in protobuf's own wire format, split across string literals;
        // it has to agree with the field numbers and tags handled below, or reflection and parsing
        // would describe different layouts.
        String[] descriptorData = {
                "\n\016PBPublic.proto\022\037com.chanjiedata.changfo"
                        + "ur.proto\"l\n\010PBPublic\022\016\n\006client\030\001 \001(\t\022\013\n"
                        + "\003key\030\002 \001(\t\022\020\n\010pagesize\030\003 \001(\005\022\014\n\004page\030\004 \001("
                        + "\005\022\022\n\npage_total\030\005 \001(\t\022\017\n\007hasmore\030\006 \001(\010b\006"
                        + "proto3"
        };
        // The library calls this back with the built FileDescriptor; storing it in descriptor is
        // what lets getDescriptor() work in the statements that follow, and returning null
        // supplies no extension registry.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this descriptor depends on no other proto files.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 selects the first message type, which the accessor table below and every
        // getDescriptor method treat as this message.
        internal_static_com_chanjiedata_changfour_proto_PBPublic_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The six accessor names run in field-number order 1 through 6, matching the FIELD_NUMBER
        // constants.
        internal_static_com_chanjiedata_changfour_proto_PBPublic_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_com_chanjiedata_changfour_proto_PBPublic_descriptor,
                        new String[] {"Client", "Key", "Pagesize", "Page", "PageTotal", "Hasmore",});
    }

    /**
     * Holds only statics and nested types, so it is never instantiated.
     */
    private PBPublicOuterClass() {
    }

    /**
     * Forwards to the lite overload, whose body is empty, so nothing is registered.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read fields from either
     * without building; every string field offers both a String getter and a raw UTF-8 ByteString
     * getter.
     */
    public interface PBPublicOrBuilder extends
            MessageOrBuilder {

        String getClient();

        ByteString getClientBytes();

        String getKey();

        ByteString getKeyBytes();

        int getPagesize();

        int getPage();

        String getPageTotal();

        ByteString getPageTotalBytes();

        boolean getHasmore();
    }

    /**
     * Immutable message value; instances come from DEFAULT_INSTANCE, PARSER or
     * Builder.buildPartial, and after construction only the lazy string caches and memoized size,
     * hash and initialized flag change.
     */
    public static final class PBPublic extends GeneratedMessageV3 implements
            PBPublicOrBuilder {
        /**
         * Field numbers used on the wire and in hashCode; each wire tag is (number << 3) |
         * wireType, so CLIENT 1 with the length-delimited type 2 gives tag 10.
         */
        public static final int CLIENT_FIELD_NUMBER = 1;
        public static final int KEY_FIELD_NUMBER = 2;
        public static final int PAGESIZE_FIELD_NUMBER = 3;
        public static final int PAGE_FIELD_NUMBER = 4;
        public static final int PAGE_TOTAL_FIELD_NUMBER = 5;
        public static final int HASMORE_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-defaults instance (empty strings, zero ints, false); newBuilder starts from
         * it and Builder.mergeFrom treats it as a source with nothing to merge.
         */
        private static final PBPublic DEFAULT_INSTANCE;
        /**
         * Parses by delegating to the stream constructor; parsePartialFrom skips the isInitialized
         * check, which for this message never returns false anyway.
         */
        private static final Parser<PBPublic> PARSER = new AbstractParser<PBPublic>() {
            public PBPublic parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PBPublic(input, extensionRegistry);
            }
        };

        static {
            // Built with the no-arg constructor, so every field holds its default.
            DEFAULT_INSTANCE = new PBPublic();
        }

        private int page_;
        private boolean hasmore_;
        /**
         * String fields are Object and volatile: they hold either a String or a ByteString,
         * getters may replace one form with the other at any time, and volatile makes the replaced
         * reference visible across threads.
         */
        private volatile Object client_;
        private volatile Object key_;
        private int pagesize_;
        private volatile Object pageTotal_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 would mean false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which fills in the fields after this constructor returns.
         */
        private PBPublic(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * proto3 defaults; the stream constructor calls this first so fields absent from the input
         * keep these values.
         */
        private PBPublic() {
            client_ = "";
            key_ = "";
            pagesize_ = 0;
            page_ = 0;
            pageTotal_ = "";
            hasmore_ = false;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until readTag returns 0 or skipField reports an end-group tag. A repeated tag
         * overwrites the earlier value, so the last occurrence wins, and tags with no case here
         * are skipped and dropped.
         */
        private PBPublic(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();

            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop through case 0.
                    int tag = input.readTag();


                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = field 1 << 3 | 2 (length-delimited).
                        case 10:
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, so the cached string is always decodable
                            // later.
                            client_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            key_ = input.readStringRequireUtf8();
                            break;
                        // Tag 24 = field 3 << 3 | 0 (varint); a negative int32 arrives as a
                        // ten-byte varint and is read back as the same int.
                        case 24:
                            pagesize_ = input.readInt32();
                            break;
                        case 32:
                            page_ = input.readInt32();
                            break;
                        // Tag 42 = field 5 << 3 | 2, another UTF-8-checked string.
                        case 42:
                            pageTotal_ = input.readStringRequireUtf8();
                            break;
                        // Tag 48 = field 6 << 3 | 0; any nonzero varint reads as true.
                        case 48:
                            hasmore_ = input.readBool();
                            break;

                        default:
                            // skipField returns false on an end-group tag, which stops reading at
                            // the boundary of an enclosing group.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O errors so callers always see InvalidProtocolBufferException,
                // again carrying the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit path, including after an exception.
                makeExtensionsImmutable();

            }

        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PBPublicOuterClass.internal_static_com_chanjiedata_changfour_proto_PBPublic_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PBPublicOuterClass.internal_static_com_chanjiedata_changfour_proto_PBPublic_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PBPublic.class, PBPublic.Builder.class);
        }

        /**
         * Returns the cached String if present; otherwise it decodes the ByteString left by
         * parsing or getClientBytes and stores the String back, so the next call returns it
         * without decoding.
         */
        public String getClient() {
            Object ref = client_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Bytes reaching here were checked as UTF-8 by readStringRequireUtf8 or by the
                // Builder's checkByteStringIsUtf8.
                String s = bs.toStringUtf8();
                client_ = s;
                return s;
            }
        }

        /**
         * Counterpart of getClient: encodes a cached String to UTF-8 once and keeps the
         * ByteString, which writeTo and getSerializedSize reuse on each call. Only one form is
         * kept, so alternating getClient and getClientBytes converts on each switch.
         */
        public ByteString getClientBytes() {
            Object ref = client_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                client_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same String/ByteString caching as getClient, applied to key_.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                key_ = s;
                return s;
            }
        }

        /**
         * Same byte caching as getClientBytes, applied to key_.
         */
        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getPagesize() {
            return pagesize_;
        }

        public int getPage() {
            return page_;
        }

        /**
         * Same String/ByteString caching as getClient, applied to pageTotal_.
         */
        public String getPageTotal() {
            Object ref = pageTotal_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pageTotal_ = s;
                return s;
            }
        }

        /**
         * Same byte caching as getClientBytes, applied to pageTotal_.
         */
        public ByteString getPageTotalBytes() {
            Object ref = pageTotal_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pageTotal_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean getHasmore() {
            return hasmore_;
        }

        /**
         * Nothing is checked before 1 is recorded, so the first call stores 1 and every call
         * returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and omits any that hold its default (empty
         * string, 0, false), following proto3 implicit presence; a message equal to the default
         * therefore writes zero bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Testing emptiness with getClientBytes also converts client_ to a ByteString, so
            // writeString below receives the already encoded form.
            if (!getClientBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, client_);
            }
            if (!getKeyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, key_);
            }
            // For example, pagesize 20 writes tag byte 24 followed by varint 20, two bytes in all.
            if (pagesize_ != 0) {
                output.writeInt32(3, pagesize_);
            }
            if (page_ != 0) {
                output.writeInt32(4, page_);
            }
            if (!getPageTotalBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, pageTotal_);
            }
            // Only true is written; false is the default and is left out.
            if (hasmore_) {
                output.writeBool(6, hasmore_);
            }
        }

        /**
         * Sums the same conditional fields as writeTo so the reported size matches the bytes
         * actually written; memoizedSize holds -1 until computed, and because the message is
         * immutable the first result is cached.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getClientBytes().isEmpty()) {
                // For example, client "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
                size += GeneratedMessageV3.computeStringSize(1, client_);
            }
            if (!getKeyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, key_);
            }
            if (pagesize_ != 0) {
                // For example, pagesize 300 costs 1 tag byte + 2 varint bytes = 3, while a
                // negative value costs 1 + 10 = 11.
                size += CodedOutputStream
                        .computeInt32Size(3, pagesize_);
            }
            if (page_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, page_);
            }
            if (!getPageTotalBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, pageTotal_);
            }
            if (hasmore_) {
                size += CodedOutputStream
                        .computeBoolSize(6, hasmore_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares all six fields by value, and an argument of another type falls back to the
         * base-class comparison. Strings are compared in decoded form, so a side caching a
         * ByteString still equals one caching the same text as a String.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PBPublic)) {
                return super.equals(obj);
            }
            PBPublic other = (PBPublic) obj;

            return getClient()
                    .equals(other.getClient())
                    && getKey()
                    .equals(other.getKey())
                    && (getPagesize()
                    == other.getPagesize())
                    && (getPage()
                    == other.getPage())
                    && getPageTotal()
                    .equals(other.getPageTotal())
                    && (getHasmore()
                    == other.getHasmore());
        }

        /**
         * Mixes the descriptor hash and each field number with its value using fixed multipliers;
         * 0 doubles as "not computed", so a hash that comes out as 0 is recomputed on every call.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + CLIENT_FIELD_NUMBER;
            hash = (53 * hash) + getClient().hashCode();
            hash = (37 * hash) + KEY_FIELD_NUMBER;
            hash = (53 * hash) + getKey().hashCode();
            hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
            hash = (53 * hash) + getPagesize();
            hash = (37 * hash) + PAGE_FIELD_NUMBER;
            hash = (53 * hash) + getPage();
            hash = (37 * hash) + PAGE_TOTAL_FIELD_NUMBER;
            hash = (53 * hash) + getPageTotal().hashCode();
            hash = (37 * hash) + HASMORE_FIELD_NUMBER;
            // Internal.hashBoolean maps true and false to two fixed, distinct ints.
            hash = (53 * hash) + Internal.hashBoolean(getHasmore());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload goes through PARSER; the ByteString and byte[] forms throw
         * InvalidProtocolBufferException, while the stream forms rethrow an underlying IOException
         * through parseWithIOException.
         */
        public static PBPublic parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBPublic parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBPublic parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBPublic parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBPublic parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PBPublic parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream.
         */
        public static PBPublic parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PBPublic parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBPublic parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PBPublic parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builders start from DEFAULT_INSTANCE, whose toBuilder skips merging and returns a blank
         * Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default fields into the fresh Builder, following
         * Builder.mergeFrom.
         */
        public static Builder newBuilder(PBPublic prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance yields a blank Builder directly, because merging all-default fields
         * would change nothing.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested inside another builder; the parent hears of changes
         * through onChanged.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PBPublic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PBPublic> parser() {
            return PARSER;
        }

        public Parser<PBPublic> getParserForType() {
            return PARSER;
        }

        public PBPublic getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart with the same field layout. Setters mark the builder changed through
         * onChanged, and buildPartial copies the current field references into a new message;
         * those values are immutable Strings, ByteStrings and primitives, so later edits to the
         * builder leave earlier results unchanged.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PBPublicOrBuilder {
            private int page_;
            private boolean hasmore_;
            /**
             * String fields start as empty Strings, matching the message defaults, and like the
             * message's fields can hold either a String or a ByteString.
             */
            private Object client_ = "";
            private Object key_ = "";
            private int pagesize_;
            private Object pageTotal_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PBPublicOuterClass.internal_static_com_chanjiedata_changfour_proto_PBPublic_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBPublicOuterClass.internal_static_com_chanjiedata_changfour_proto_PBPublic_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PBPublic.class, PBPublic.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (PBPublic.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Lets the base class clear its own state first, then resets each field to the same
             * defaults as the message's no-arg constructor.
             */
            public Builder clear() {
                super.clear();
                client_ = "";

                key_ = "";

                pagesize_ = 0;

                page_ = 0;

                pageTotal_ = "";

                hasmore_ = false;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PBPublicOuterClass.internal_static_com_chanjiedata_changfour_proto_PBPublic_descriptor;
            }

            public PBPublic getDefaultInstanceForType() {
                return PBPublic.getDefaultInstance();
            }

            /**
             * The message's isInitialized never returns false, so build never throws here and
             * returns the same result as buildPartial.
             */
            public PBPublic build() {
                PBPublic result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies field references without converting, so whichever String or ByteString form
             * the builder holds passes straight to the message.
             */
            public PBPublic buildPartial() {
                PBPublic result = new PBPublic(this);
                result.client_ = client_;
                result.key_ = key_;
                result.pagesize_ = pagesize_;
                result.page_ = page_;
                result.pageTotal_ = pageTotal_;
                result.hasmore_ = hasmore_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Fast path for messages of this type; any other Message is merged field by field
             * through the base class's reflection.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PBPublic) {
                    return mergeFrom((PBPublic) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * proto3 merge: each field of other replaces this builder's value only when it is
             * non-default, so empty strings, 0 and false in other never clear values already set.
             * For example, builder page=2 merged with other page=0, key="k" keeps page=2 and sets
             * key to "k".
             */
            public Builder mergeFrom(PBPublic other) {
                if (other == PBPublic.getDefaultInstance()) {
                    return this;
                }
                if (!other.getClient().isEmpty()) {
                    // Takes other's cached form directly, so no re-encoding or decoding happens.
                    client_ = other.client_;
                    onChanged();
                }
                if (!other.getKey().isEmpty()) {
                    key_ = other.key_;
                    onChanged();
                }
                if (other.getPagesize() != 0) {
                    setPagesize(other.getPagesize());
                }
                if (other.getPage() != 0) {
                    setPage(other.getPage());
                }
                if (!other.getPageTotal().isEmpty()) {
                    pageTotal_ = other.pageTotal_;
                    onChanged();
                }
                if (other.getHasmore()) {
                    setHasmore(other.getHasmore());
                }
                onChanged();
                return this;
            }

            /**
             * Nothing to validate, so the check in build always passes.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and then merges it. On a parse error the finally block still
             * merges the fields read before the failure, and only then does the exception
             * propagate.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PBPublic parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PBPublic) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from I/O, and otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same caching as the message's getClient, with the two branches in reverse order.
             */
            public String getClient() {
                Object ref = client_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    client_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getClientBytes() {
                Object ref = client_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    client_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected up front; the String is stored as given and converted only when
             * getClientBytes is called.
             */
            public Builder setClient(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                client_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value, an empty string.
             */
            public Builder clearClient() {
                client_ = getDefaultInstance().getClient();
                onChanged();
                return this;
            }

            public Builder setClientBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, so getClient
                // never has to decode malformed input.
                checkByteStringIsUtf8(value);

                client_ = value;
                onChanged();
                return this;
            }

            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    key_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getKeyBytes() {
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    key_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same contract as setClient: null is rejected and the String is converted lazily.
             */
            public Builder setKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the empty-string default from the default instance.
             */
            public Builder clearKey() {
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setClientBytes before the bytes are stored.
             */
            public Builder setKeyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                key_ = value;
                onChanged();
                return this;
            }

            public int getPagesize() {
                return pagesize_;
            }

            /**
             * No range check: any int, negatives included, is accepted and later written as a
             * varint.
             */
            public Builder setPagesize(int value) {

                pagesize_ = value;
                onChanged();
                return this;
            }

            public Builder clearPagesize() {

                pagesize_ = 0;
                onChanged();
                return this;
            }

            public int getPage() {
                return page_;
            }

            /**
             * Like setPagesize, any int is accepted; 0 makes writeTo omit the field.
             */
            public Builder setPage(int value) {

                page_ = value;
                onChanged();
                return this;
            }

            public Builder clearPage() {

                page_ = 0;
                onChanged();
                return this;
            }

            public String getPageTotal() {
                Object ref = pageTotal_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pageTotal_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPageTotalBytes() {
                Object ref = pageTotal_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pageTotal_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null rejection and lazy conversion as setClient.
             */
            public Builder setPageTotal(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pageTotal_ = value;
                onChanged();
                return this;
            }

            public Builder clearPageTotal() {
                pageTotal_ = getDefaultInstance().getPageTotal();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setClientBytes, applied to the page total.
             */
            public Builder setPageTotalBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                pageTotal_ = value;
                onChanged();
                return this;
            }

            public boolean getHasmore() {
                return hasmore_;
            }

            /**
             * Setting false is accepted but stores the default, so writeTo leaves the field out.
             */
            public Builder setHasmore(boolean value) {

                hasmore_ = value;
                onChanged();
                return this;
            }

            public Builder clearHasmore() {

                hasmore_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


        }


    }


}
