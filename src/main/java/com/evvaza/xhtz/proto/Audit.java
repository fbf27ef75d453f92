package com.evvaza.xhtz.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class Audit {
    private Audit() {
        //禁止实例化
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);

    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface audit_indexOrBuilder extends
            MessageOrBuilder {
        String getInNum();

        ByteString getInNumBytes();

        String getOutNum();

        ByteString getOutNumBytes();

        java.util.List<Audit.audit_index.List> getListList();

        Audit.audit_index.List getList(int index);

        int getListCount();

        java.util.List<? extends Audit.audit_index.ListOrBuilder> getListOrBuilderList();

        Audit.audit_index.ListOrBuilder getListOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code com.evvaza.shengfubao.proto.audit_index}
     */
    public static final class audit_index extends
            GeneratedMessageV3 implements
            audit_indexOrBuilder {
        private static final long serialVersionUID = 0L;

        private int bitField0_;

        private audit_index(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private audit_index() {
            inNum_ = "";
            outNum_ = "";
            list_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private audit_index(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            //mutable_bitField0_用于标记list_是否已被设置为mutable
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    //b: 字段的Tag
                    //读取一个字段的Tag
                    int b = input.readTag();
                    switch (b) {
                        case 0: {
                            //字段读取完毕
                            done = true;
                            break;
                        }
                        default: {
                            //跳过无法识别的字段
                            if (!input.skipField(b)) {
                                done = true;
                            }
                            break;
                        }
                        //tag = (字段编号 << 3) | wire type
                        case 10: {
                            //0000 1010: 代表编号为1，wire type为2(长度限定，即string)的字段
                            inNum_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 18: {
                            //0001 0010: 代表编号为2，wire type为2(长度限定，即string)的字段
                            outNum_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 26: {
                            //0001 1010: 代表编号为3，wire type为2(长度限定，即嵌套消息)的字段
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                //只有当list_字段第一次被读取时，才会进入此块
                                //初始化一个可变数组，以用于存储List类型的元素
                                list_ = new ArrayList<Audit.audit_index.List>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            //按List类型解析该嵌套消息
                            Audit.audit_index.List parseType = input.readMessage(Audit.audit_index.List.parser(), extensionRegistry);
                            //将刚刚读取的元素，添加到list_中
                            list_.add(parseType);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    //如果list_曾设置为mutable，则需将其恢复为immutable
                    list_ = Collections.unmodifiableList(list_);
                }
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_descriptor;
        }

        public static Audit.audit_index parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Audit.audit_index.class, Builder.class);
        }

        public static Audit.audit_index parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Audit.audit_index parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Audit.audit_index parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Audit.audit_index parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Audit.audit_index parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        //in_num的编号为1
        public static final int IN_NUM_FIELD_NUMBER = 1;

        //in_num可能以String或ByteString形式保存
        private volatile Object inNum_;

        public static Audit.audit_index parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * <code>string in_num = 1;</code>
         */
        @Override
        public String getInNum() {
            Object ref = inNum_;
            if (ref instanceof String) {
                //如果ref是String类型
                return (String) ref;
            } else {
                //如果ref不是String类型
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                //将ref类型由ByteString转换成String
                inNum_ = s;
                return s;
            }
        }

        public static Audit.audit_index parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * <code>string in_num = 1;</code>
         */
        @Override
        public ByteString getInNumBytes() {
            Object ref = inNum_;
            if (ref instanceof String) {
                //如果ref类型为String
                ByteString b = ByteString.copyFromUtf8((String) ref);
                //将ref类型由String转换成ByteString
                inNum_ = b;
                return b;
            } else {
                //如果ref类型不为String
                return (ByteString) ref;
            }
        }

        public static Audit.audit_index parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        //out_num的编号为2
        public static final int OUT_NUM_FIELD_NUMBER = 2;

        //out_num可能以String或ByteString形式保存
        private volatile Object outNum_;

        public static Audit.audit_index parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * <code>string out_num = 2;</code>
         */
        @Override
        public String getOutNum() {
            Object ref = outNum_;
            if (ref instanceof String) {
                //如果ref是String类型
                return (String) ref;
            } else {
                //如果ref不是String类型
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                //将ref类型由ByteString转换成String(使得每次调用均方便用于ref作为String时)
                outNum_ = s;
                return s;
            }
        }

        /**
         * <code>string out_num = 2;</code>
         */
        @Override
        public ByteString getOutNumBytes() {
            Object ref = outNum_;
            if (ref instanceof String) {
                //如果ref类型为String
                ByteString b = ByteString.copyFromUtf8((String) ref);
                //将ref类型由String转换成ByteString
                outNum_ = b;
                return b;
            } else {
                //如果ref类型不为String
                return (ByteString) ref;
            }
        }

        //list的编号为3
        public static final int LIST_FIELD_NUMBER = 3;

        //list在代码中为不可变List<Audit.audit_index.List>类型
        private java.util.List<Audit.audit_index.List> list_;

        @Override
        public java.util.List<List> getListList() {
            return list_;
        }

        @Override
        public java.util.List<? extends ListOrBuilder> getListOrBuilderList() {
            return list_;
        }

        @Override
        public int getListCount() {
            return list_.size();
        }

        @Override
        public Audit.audit_index.List getList(int index) {
            return list_.get(index);
        }

        @Override
        public ListOrBuilder getListOrBuilder(
                int index) {
            return list_.get(index);
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            //memoizedIsInitialized=-1代表未做过是否initialized的检测
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                //已检测过，且返回true
                return true;
            }
            if (isInitialized == 0) {
                //已检测过，且返回false
                return false;
            }
            //没有必填字段，直接记为已初始化
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getInNumBytes().isEmpty()) {
                //如果in_num不为空
                GeneratedMessageV3.writeString(output, 1, inNum_);
            }
            if (!getOutNumBytes().isEmpty()) {
                //如果out_num不为空
                GeneratedMessageV3.writeString(output, 2, outNum_);
            }
            for (int i = 0; i < list_.size(); i++) {
                output.writeMessage(3, list_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getInNumBytes().isEmpty()) {
                //如果in_num不为空
                size += GeneratedMessageV3.computeStringSize(1, inNum_);
            }
            if (!getOutNumBytes().isEmpty()) {
                //如果out_num不为空
                size += GeneratedMessageV3.computeStringSize(2, outNum_);
            }
            for (int i = 0; i < list_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, list_.get(i));
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                Audit.audit_index prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Audit.audit_index)) {
                return super.equals(obj);
            }
            Audit.audit_index other = (Audit.audit_index) obj;

            return this.getInNum().equals(other.getInNum()) && this.getOutNum().equals(other.getOutNum()) && getListList().equals(other.getListList());
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = (37 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + IN_NUM_FIELD_NUMBER;
            hash = (53 * hash) + getInNum().hashCode();
            hash = (37 * hash) + OUT_NUM_FIELD_NUMBER;
            hash = (53 * hash) + getOutNum().hashCode();

            if (getListCount() > 0) {
                hash = (37 * hash) + LIST_FIELD_NUMBER;
                hash = (53 * hash) + getListList().hashCode();
            }

            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        private static final Audit.audit_index
                DEFAULT_INSTANCE = new Audit.audit_index();

        public static Audit.audit_index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<audit_index>
                PARSER = new AbstractParser<audit_index>() {
            @Override
            public Audit.audit_index parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Audit.audit_index(input, extensionRegistry);
            }
        };

        public static Parser<audit_index> parser() {
            return PARSER;
        }

        @Override
        public Parser<Audit.audit_index> getParserForType() {
            return PARSER;
        }

        @Override
        public Audit.audit_index getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.evvaza.shengfubao.proto.audit_index}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                Audit.audit_indexOrBuilder {

            private int bitField0_;

            private RepeatedFieldBuilderV3<
                    Audit.audit_index.List, Audit.audit_index.List.Builder, ListOrBuilder> listBuilder_;

            private Object inNum_ = "";

            private Object outNum_ = "";

            private java.util.List<Audit.audit_index.List> list_ =
                    Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_descriptor;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        Audit.audit_index.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Audit.audit_index.alwaysUseFieldBuilders) {
                    getListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                inNum_ = "";

                outNum_ = "";

                if (listBuilder_ == null) {
                    list_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    listBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_descriptor;
            }

            @Override
            public Audit.audit_index getDefaultInstanceForType() {
                return Audit.audit_index.getDefaultInstance();
            }

            @Override
            public Audit.audit_index build() {
                Audit.audit_index result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Audit.audit_index buildPartial() {
                Audit.audit_index result =
                        new Audit.audit_index(this);
                result.inNum_ = inNum_;
                result.outNum_ = outNum_;
                if (listBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        list_ = Collections.unmodifiableList(list_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.list_ = list_;
                } else {
                    result.list_ = listBuilder_.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof Audit.audit_index) {
                    return mergeFrom((Audit.audit_index) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Audit.audit_index other) {
                if (other == Audit.audit_index.getDefaultInstance()) {
                    return this;
                }
                if (!other.getInNum().isEmpty()) {
                    //若other的inNum_不为空，则将this中的inNum转为other中的inNum
                    inNum_ = other.inNum_;
                    onChanged();
                }
                if (!other.getOutNum().isEmpty()) {
                    //若other的outNum_不为空，则将this中的outNum转为other中的outNum
                    outNum_ = other.outNum_;
                    onChanged();
                }
                if (listBuilder_ == null) {
                    //未使用listBuilder_，直接操作list_
                    if (!other.list_.isEmpty()) {
                        //若other的list_不为空
                        if (list_.isEmpty()) {
                            //若this中的list_本身为空，则把this中的list_置为other中的list_
                            list_ = other.list_;
                            //清除bitField0_中的标记，说明list_是immutable
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            //若this中的list_不为空，则把other的list_直接添加进this的list_，合并
                            ensureListIsMutable();
                            list_.addAll(other.list_);
                        }
                        onChanged();
                    }
                } else {
                    //execute when listBuilder_ is not null
                    if (!other.list_.isEmpty()) {
                        if (listBuilder_.isEmpty()) {
                            listBuilder_.dispose();
                            listBuilder_ = null;
                            list_ = other.list_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            listBuilder_ = Audit.audit_index.alwaysUseFieldBuilders ? getListFieldBuilder() : null;
                        } else {
                            listBuilder_.addAllMessages(other.list_);
                        }
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                //固定返回true
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Audit.audit_index parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Audit.audit_index) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        //即使解析失败，也合并已解析出的部分
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getInNum() {
                Object ref = inNum_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    inNum_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string in_num = 1;</code>
             */
            @Override
            public ByteString getInNumBytes() {
                Object ref = inNum_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    inNum_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string in_num = 1;</code>
             */
            public Builder setInNum(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                inNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string in_num = 1;</code>
             */
            public Builder clearInNum() {
                inNum_ = getDefaultInstance().getInNum();
                onChanged();
                return this;
            }

            /**
             * <code>string in_num = 1;</code>
             */
            public Builder setInNumBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                inNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string out_num = 2;</code>
             */
            @Override
            public String getOutNum() {
                Object ref = outNum_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    outNum_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string out_num = 2;</code>
             */
            @Override
            public ByteString getOutNumBytes() {
                Object ref = outNum_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    outNum_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string out_num = 2;</code>
             */
            public Builder setOutNum(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                outNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string out_num = 2;</code>
             */
            public Builder clearOutNum() {
                outNum_ = getDefaultInstance().getOutNum();
                onChanged();
                return this;
            }

            /**
             * <code>string out_num = 2;</code>
             */
            public Builder setOutNumBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                outNum_ = value;
                onChanged();
                return this;
            }

            private void ensureListIsMutable() {
                //若list_尚不可修改，则复制一份可变列表
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    list_ = new ArrayList<Audit.audit_index.List>(list_);
                    bitField0_ |= 0x00000004;
                }
            }

            @Override
            public java.util.List<Audit.audit_index.List> getListList() {
                if (listBuilder_ == null) {
                    //返回list_的只读视图
                    return Collections.unmodifiableList(list_);
                } else {
                    //若listBuilder_!=null,执行listBuilder_.getMessageList操作
                    return listBuilder_.getMessageList();
                }
            }

            @Override
            public int getListCount() {
                if (listBuilder_ == null) {
                    return list_.size();
                } else {
                    //若listBuilder_!=null,执行listBuilder_.getCount操作
                    return listBuilder_.getCount();
                }
            }

            @Override
            public Audit.audit_index.List getList(int index) {
                if (listBuilder_ == null) {
                    return list_.get(index);
                } else {
                    //若listBuilder_!=null,执行listBuilder_.getMessage操作
                    return listBuilder_.getMessage(index);
                }
            }

            public Builder setList(
                    int index, Audit.audit_index.List value) {
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    //执行ensureListIsMutable操作，将immutable list转换为mutable list
                    ensureListIsMutable();
                    list_.set(index, value);
                    onChanged();
                } else {
                    //若listBuilder_!=null,执行listBuilder_.setMessage操作
                    listBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setList(
                    int index, Audit.audit_index.List.Builder builderForValue) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    //若listBuilder_!=null,执行listBuilder_.setMessage操作
                    listBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addList(Audit.audit_index.List value) {
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListIsMutable();
                    list_.add(value);
                    onChanged();
                } else {
                    listBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addList(
                    int index, Audit.audit_index.List value) {
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListIsMutable();
                    list_.add(index, value);
                    onChanged();
                } else {
                    listBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addList(
                    Audit.audit_index.List.Builder builderForValue) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.add(builderForValue.build());
                    onChanged();
                } else {
                    listBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addList(
                    int index, Audit.audit_index.List.Builder builderForValue) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    listBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllList(
                    Iterable<? extends Audit.audit_index.List> values) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, list_);
                    onChanged();
                } else {
                    listBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.evvaza.shengfubao.proto.audit_index.List list = 3;</code>
             */
            public Builder clearList() {
                if (listBuilder_ == null) {
                    //只需将list_置为不可变的空list即可
                    list_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    //listBuilder_不为空，执行listBuilder_.clear()
                    listBuilder_.clear();
                }
                return this;
            }

            public Builder removeList(int index) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.remove(index);
                    onChanged();
                } else {
                    listBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.evvaza.shengfubao.proto.audit_index.List list = 3;</code>
             */
            public Audit.audit_index.List.Builder getListBuilder(
                    int index) {
                return getListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.evvaza.shengfubao.proto.audit_index.List list = 3;</code>
             */
            @Override
            public ListOrBuilder getListOrBuilder(
                    int index) {
                if (listBuilder_ == null) {
                    return list_.get(index);
                } else {
                    return listBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.evvaza.shengfubao.proto.audit_index.List list = 3;</code>
             */
            @Override
            public java.util.List<? extends ListOrBuilder>
            getListOrBuilderList() {
                if (listBuilder_ != null) {
                    return listBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(list_);
                }
            }

            /**
             * <code>repeated .com.evvaza.shengfubao.proto.audit_index.List list = 3;</code>
             */
            public Audit.audit_index.List.Builder addListBuilder() {
                return getListFieldBuilder().addBuilder(
                        Audit.audit_index.List.getDefaultInstance());
            }

            /**
             * <code>repeated .com.evvaza.shengfubao.proto.audit_index.List list = 3;</code>
             */
            public Audit.audit_index.List.Builder addListBuilder(
                    int index) {
                return getListFieldBuilder().addBuilder(
                        index, Audit.audit_index.List.getDefaultInstance());
            }

            /**
             * <code>repeated .com.evvaza.shengfubao.proto.audit_index.List list = 3;</code>
             */
            public java.util.List<Audit.audit_index.List.Builder>
            getListBuilderList() {
                return getListFieldBuilder().getBuilderList();
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            private RepeatedFieldBuilderV3<
                    Audit.audit_index.List, Audit.audit_index.List.Builder, ListOrBuilder>
            getListFieldBuilder() {
                if (listBuilder_ == null) {
                    //通过listBuilder_的初始化处理，其value的mutability与list_是一致的
                    listBuilder_ = new RepeatedFieldBuilderV3<
                            Audit.audit_index.List, Audit.audit_index.List.Builder, ListOrBuilder>(
                            list_, ((bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(), isClean());
                    list_ = null;
                }
                return listBuilder_;
            }
        }

        public static final class List extends
                GeneratedMessageV3 implements
                Audit.audit_index.ListOrBuilder {
            public static final int OPERATE_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;

            private byte memoizedIsInitialized = -1;
            private volatile Object operate_;
            private volatile Object applyMemberName_;
            private volatile Object memberName_;
            private volatile Object des_;

            private List(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private List() {
                operate_ = "";
                applyMemberName_ = "";
                memberName_ = "";
                des_ = "";
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            private List(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                try {
                    boolean done = false;
                    while (!done) {
                        int b = input.readTag();
                        switch (b) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!input.skipField(b)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                operate_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                applyMemberName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                memberName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                des_ = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_List_descriptor;
            }

            public static Audit.audit_index.List parseFrom(
                    ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_List_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        Audit.audit_index.List.class, Builder.class);
            }

            public static Audit.audit_index.List parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Audit.audit_index.List parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Audit.audit_index.List parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Audit.audit_index.List parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            /**
             * <code>string operate = 1;</code>
             */
            @Override
            public String getOperate() {
                Object ref = operate_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    operate_ = s;
                    return s;
                }
            }

            /**
             * <code>string operate = 1;</code>
             */
            @Override
            public ByteString getOperateBytes() {
                Object ref = operate_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    operate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public static Audit.audit_index.List parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Audit.audit_index.List parseDelimitedFrom(
                    InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static Audit.audit_index.List parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Audit.audit_index.List parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Audit.audit_index.List parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * <code>string apply_member_name = 2;</code>
             */
            @Override
            public String getApplyMemberName() {
                Object ref = applyMemberName_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    applyMemberName_ = s;
                    return s;
                }
            }

            public static final int APPLY_MEMBER_NAME_FIELD_NUMBER = 2;

            /**
             * <code>string apply_member_name = 2;</code>
             */
            @Override
            public ByteString getApplyMemberNameBytes() {
                Object ref = applyMemberName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    applyMemberName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string member_name = 3;</code>
             */
            @Override
            public String getMemberName() {
                Object ref = memberName_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    memberName_ = s;
                    return s;
                }
            }

            public static final int MEMBER_NAME_FIELD_NUMBER = 3;

            /**
             * <code>string member_name = 3;</code>
             */
            @Override
            public ByteString getMemberNameBytes() {
                Object ref = memberName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    memberName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string des = 4;</code>
             */
            @Override
            public String getDes() {
                Object ref = des_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    des_ = s;
                    return s;
                }
            }

            public static final int DES_FIELD_NUMBER = 4;

            /**
             * <code>string des = 4;</code>
             */
            @Override
            public ByteString getDesBytes() {
                Object ref = des_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    des_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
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

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!getOperateBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, operate_);
                }
                if (!getApplyMemberNameBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, applyMemberName_);
                }
                if (!getMemberNameBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, memberName_);
                }
                if (!getDesBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 4, des_);
                }
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (!getOperateBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, operate_);
                }
                if (!getApplyMemberNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, applyMemberName_);
                }
                if (!getMemberNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, memberName_);
                }
                if (!getDesBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, des_);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(
                    Audit.audit_index.List prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Audit.audit_index.List)) {
                    return super.equals(obj);
                }
                Audit.audit_index.List other = (Audit.audit_index.List) obj;

                return this.getOperate().equals(other.getOperate()) && this.getApplyMemberName().equals(other.getApplyMemberName()) && this.getMemberName().equals(other.getMemberName()) && this.getDes().equals(other.getDes());
            }

            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 779;
                hash = (37 * hash) + getDescriptorForType().hashCode();
                hash = (37 * hash) + OPERATE_FIELD_NUMBER;
                hash = (53 * hash) + getOperate().hashCode();
                hash = (37 * hash) + APPLY_MEMBER_NAME_FIELD_NUMBER;
                hash = (53 * hash) + getApplyMemberName().hashCode();
                hash = (37 * hash) + MEMBER_NAME_FIELD_NUMBER;
                hash = (53 * hash) + getMemberName().hashCode();
                hash = (37 * hash) + DES_FIELD_NUMBER;
                hash = (53 * hash) + getDes().hashCode();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            private static final Audit.audit_index.List DEFAULT_INSTANCE =
                    new Audit.audit_index.List();

            public static Audit.audit_index.List getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static final Parser<List> PARSER = new AbstractParser<List>() {
                @Override
                public List parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new List(input, extensionRegistry);
                }
            };

            public static Parser<List> parser() {
                return PARSER;
            }

            @Override
            public Parser<Audit.audit_index.List> getParserForType() {
                return PARSER;
            }

            @Override
            public Audit.audit_index.List getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    Audit.audit_index.ListOrBuilder {
                private Object operate_ = "";
                private Object applyMemberName_ = "";
                private Object memberName_ = "";
                private Object des_ = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_List_descriptor;
                }

                @Override
                protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_List_fieldAccessorTable.ensureFieldAccessorsInitialized(
                            Audit.audit_index.List.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (Audit.audit_index.List.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public Builder clear() {
                    super.clear();
                    operate_ = "";
                    applyMemberName_ = "";
                    memberName_ = "";
                    des_ = "";
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return Audit.internal_static_com_evvaza_shengfubao_proto_audit_index_List_descriptor;
                }

                @Override
                public Audit.audit_index.List getDefaultInstanceForType() {
                    return Audit.audit_index.List.getDefaultInstance();
                }

                @Override
                public Audit.audit_index.List build() {
                    Audit.audit_index.List result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Audit.audit_index.List buildPartial() {
                    Audit.audit_index.List result = new Audit.audit_index.List(this);
                    result.operate_ = operate_;
                    result.applyMemberName_ = applyMemberName_;
                    result.memberName_ = memberName_;
                    result.des_ = des_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(
                        Message other) {
                    if (other instanceof Audit.audit_index.List) {
                        return mergeFrom((Audit.audit_index.List) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(Audit.audit_index.List other) {
                    if (other == Audit.audit_index.List.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.getOperate().isEmpty()) {
                        operate_ = other.operate_;
                        onChanged();
                    }
                    if (!other.getApplyMemberName().isEmpty()) {
                        applyMemberName_ = other.applyMemberName_;
                        onChanged();
                    }
                    if (!other.getMemberName().isEmpty()) {
                        memberName_ = other.memberName_;
                        onChanged();
                    }
                    if (!other.getDes().isEmpty()) {
                        des_ = other.des_;
                        onChanged();
                    }
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Audit.audit_index.List parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Audit.audit_index.List) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * <code>string operate = 1;</code>
                 */
                @Override
                public String getOperate() {
                    Object ref = operate_;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        operate_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>string operate = 1;</code>
                 */
                @Override
                public ByteString getOperateBytes() {
                    Object ref = operate_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        operate_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * <code>string operate = 1;</code>
                 */
                public Builder setOperate(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    operate_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string operate = 1;</code>
                 */
                public Builder clearOperate() {

                    operate_ = getDefaultInstance().getOperate();
                    onChanged();
                    return this;
                }

                /**
                 * <code>string operate = 1;</code>
                 */
                public Builder setOperateBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    operate_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string apply_member_name = 2;</code>
                 */
                @Override
                public String getApplyMemberName() {
                    Object ref = applyMemberName_;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        applyMemberName_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>string apply_member_name = 2;</code>
                 */
                @Override
                public ByteString getApplyMemberNameBytes() {
                    Object ref = applyMemberName_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        applyMemberName_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * <code>string apply_member_name = 2;</code>
                 */
                public Builder setApplyMemberName(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    applyMemberName_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string apply_member_name = 2;</code>
                 */
                public Builder clearApplyMemberName() {

                    applyMemberName_ = getDefaultInstance().getApplyMemberName();
                    onChanged();
                    return this;
                }

                /**
                 * <code>string apply_member_name = 2;</code>
                 */
                public Builder setApplyMemberNameBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    applyMemberName_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string member_name = 3;</code>
                 */
                @Override
                public String getMemberName() {
                    Object ref = memberName_;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        memberName_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>string member_name = 3;</code>
                 */
                @Override
                public ByteString getMemberNameBytes() {
                    Object ref = memberName_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        memberName_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * <code>string member_name = 3;</code>
                 */
                public Builder setMemberName(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    memberName_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string member_name = 3;</code>
                 */
                public Builder clearMemberName() {

                    memberName_ = getDefaultInstance().getMemberName();
                    onChanged();
                    return this;
                }

                /**
                 * <code>string member_name = 3;</code>
                 */
                public Builder setMemberNameBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    memberName_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string des = 4;</code>
                 */
                @Override
                public String getDes() {
                    Object ref = des_;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        des_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>string des = 4;</code>
                 */
                @Override
                public ByteString getDesBytes() {
                    Object ref = des_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        des_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * <code>string des = 4;</code>
                 */
                public Builder setDes(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    des_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string des = 4;</code>
                 */
                public Builder clearDes() {

                    des_ = getDefaultInstance().getDes();
                    onChanged();
                    return this;
                }

                /**
                 * <code>string des = 4;</code>
                 */
                public Builder setDesBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    des_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public interface ListOrBuilder extends
                MessageOrBuilder {

            /**
             * <code>string operate = 1;</code>
             */
            String getOperate();

            /**
             * <code>string operate = 1;</code>
             */
            ByteString getOperateBytes();

            /**
             * <code>string apply_member_name = 2;</code>
             */
            String getApplyMemberName();

            /**
             * <code>string apply_member_name = 2;</code>
             */
            ByteString
            getApplyMemberNameBytes();

            /**
             * <code>string member_name = 3;</code>
             */
            String getMemberName();

            /**
             * <code>string member_name = 3;</code>
             */
            ByteString
            getMemberNameBytes();

            /**
             * <code>string des = 4;</code>
             */
            String getDes();

            /**
             * <code>string des = 4;</code>
             */
            ByteString
            getDesBytes();
        }
    }

    private static final Descriptors.Descriptor
            internal_static_com_evvaza_shengfubao_proto_audit_index_descriptor;

    private static final Descriptors.Descriptor
            internal_static_com_evvaza_shengfubao_proto_audit_index_List_descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_evvaza_shengfubao_proto_audit_index_fieldAccessorTable;

    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_evvaza_shengfubao_proto_audit_index_List_fieldAccessorTable;

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        //序列化后的Audit.proto文件描述
        String[] descriptorData = {
                "\n\u000bAudit.proto\u0012\u001ecom.wanchuang.shengfubao.proto\"\u00c4\u0001\n\u000baudit_index\u0012\u000e\n\u0006in_num\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007out_num\u0018\u0002 \u0001(\t\u0012>\n\u0004list\u0018\u0003 \u0003(\u000b20.com.wanchuang.shengfubao.proto.audit_index.List\u001aT\n\u0004List\u0012\u000f\n\u0007operate\u0018\u0001 \u0001(\t\u0012\u0019\n\u0011apply_member_name\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bmember_name\u0018\u0003 \u0001(\t\u0012\u000b\n\u0003des\u0018\u0004 \u0001(\tb\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_com_evvaza_shengfubao_proto_audit_index_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_com_evvaza_shengfubao_proto_audit_index_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_evvaza_shengfubao_proto_audit_index_descriptor,
                new String[]{"InNum", "OutNum", "List",});
        internal_static_com_evvaza_shengfubao_proto_audit_index_List_descriptor =
                internal_static_com_evvaza_shengfubao_proto_audit_index_descriptor.getNestedTypes().get(0);
        internal_static_com_evvaza_shengfubao_proto_audit_index_List_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_evvaza_shengfubao_proto_audit_index_List_descriptor,
                new String[]{"Operate", "ApplyMemberName", "MemberName", "Des",});
    }
}
