/*
 * Defines two protocol buffer message types, withdraw_detail with twelve string fields and
 * withdraw_list with two strings plus a repeated withdraw_detail field, together with their
 * builders, parsers and the reflection descriptors they rely on. A message comes either from a
 * Builder, whose buildPartial copies the builder's fields into a new instance that is not changed
 * afterwards, or from a PARSER, which runs a private constructor that reads tagged fields from a
 * CodedInputStream until the input ends. Each string field is held as either a String or a
 * ByteString and converted lazily, caching whichever form was last asked for. The outer static
 * initializer builds the file descriptor and the field accessor tables; the nested getDescriptor
 * methods read those static fields, so that initializer has run before any descriptor is used.
 * Unknown fields are skipped while parsing and are not kept by the messages or their builders.
 */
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
import java.util.List;

/**
 * Holder for both message types and the shared descriptors; the private constructor keeps it from
 * being instantiated.
 */
public final class Withdraw {
  private Withdraw() {}
  /**
   * No extensions are declared for these messages, so this adds nothing to the registry.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload, which registers nothing; the cast selects that overload instead
   * of calling this method again and recursing forever.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by withdraw_detail and its Builder, so code that only reads fields can
   * take either one. Every field has a String getter and a ByteString getter, and both return the
   * same text, the second as UTF-8 bytes.
   */
  public interface withdraw_detailOrBuilder extends
          MessageOrBuilder {

    /**
     * <code>string pdc_id = 1;</code>
     */
    String getPdcId();
    /**
     * <code>string pdc_id = 1;</code>
     */
    ByteString
    getPdcIdBytes();

    /**
     * <code>string pdc_amount = 2;</code>
     */
    String getPdcAmount();
    /**
     * <code>string pdc_amount = 2;</code>
     */
    ByteString
    getPdcAmountBytes();

    /**
     * <code>string pdc_bank_name = 3;</code>
     */
    String getPdcBankName();
    /**
     * <code>string pdc_bank_name = 3;</code>
     */
    ByteString
    getPdcBankNameBytes();

    /**
     * <code>string pdc_bank_no = 4;</code>
     */
    String getPdcBankNo();
    /**
     * <code>string pdc_bank_no = 4;</code>
     */
    ByteString
    getPdcBankNoBytes();

    /**
     * <code>string pdc_poundage = 5;</code>
     */
    String getPdcPoundage();
    /**
     * <code>string pdc_poundage = 5;</code>
     */
    ByteString
    getPdcPoundageBytes();

    /**
     * <code>string pdc_addtime = 6;</code>
     */
    String getPdcAddtime();
    /**
     * <code>string pdc_addtime = 6;</code>
     */
    ByteString
    getPdcAddtimeBytes();

    /**
     * <code>string pdc_expect_time = 7;</code>
     */
    String getPdcExpectTime();
    /**
     * <code>string pdc_expect_time = 7;</code>
     */
    ByteString
    getPdcExpectTimeBytes();

    /**
     * <code>string pdc_payment_state = 8;</code>
     */
    String getPdcPaymentState();
    /**
     * <code>string pdc_payment_state = 8;</code>
     */
    ByteString
    getPdcPaymentStateBytes();

    /**
     * <code>string pdc_payment_time = 9;</code>
     */
    String getPdcPaymentTime();
    /**
     * <code>string pdc_payment_time = 9;</code>
     */
    ByteString
    getPdcPaymentTimeBytes();

    /**
     * <code>string pdc_sn = 10;</code>
     */
    String getPdcSn();
    /**
     * <code>string pdc_sn = 10;</code>
     */
    ByteString
    getPdcSnBytes();

    /**
     * <code>string wallet_type = 11;</code>
     */
    String getWalletType();
    /**
     * <code>string wallet_type = 11;</code>
     */
    ByteString
    getWalletTypeBytes();

    /**
     * <code>string msg = 12;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 12;</code>
     */
    ByteString
    getMsgBytes();
  }
  /**
   *
   * 提现明细
   * 
   *
   * Protobuf type {@code withdraw_detail}
   */
  public  static final class withdraw_detail extends
          GeneratedMessageV3 implements
          withdraw_detailOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use withdraw_detail.newBuilder() to construct.
    private withdraw_detail(Builder builder) {
      // The superclass only records builder state; the field values are copied in afterwards by
      // Builder.buildPartial.
      super(builder);
    }
    /**
     * Used for the default instance and as the first step of parsing. Every field starts as the
     * empty string, the proto3 default, which writeTo treats as absent and never writes.
     */
    private withdraw_detail() {
      pdcId_ = "";
      pdcAmount_ = "";
      pdcBankName_ = "";
      pdcBankNo_ = "";
      pdcPoundage_ = "";
      pdcAddtime_ = "";
      pdcExpectTime_ = "";
      pdcPaymentState_ = "";
      pdcPaymentTime_ = "";
      pdcSn_ = "";
      walletType_ = "";
      msg_ = "";
    }

    /**
     * Returns the empty set in every case: the parsing constructor skips unrecognised fields
     * without storing them, so a parse followed by reserialization drops them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor used by PARSER. Each tag packs the field number and wire type as (number
     * << 3) | type, and all twelve fields are length-delimited strings (type 2), so field 1
     * arrives as tag 10 and field 12 as tag 98 = (12 << 3) | 2.
     */
    private withdraw_detail(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Starts from all-empty fields so that any field missing from the input keeps its default
      // value.
      this();
      try {
        boolean done = false;
        // If a field number occurs more than once, the later value wins because each case simply
        // overwrites the field.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Any other tag is skipped, including a known field number sent with a different wire
            // type, such as tag 8 for field 1 as a varint. skipField returns false on an end-group
            // tag, which also stops the loop. Putting default first does not change which case
            // Java picks.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8
              // instead of substituting replacement characters.
              String s = input.readStringRequireUtf8();

              pdcId_ = s;
              break;
            }
            // Tag 18 = (2 << 3) | 2 carries field 2.
            case 18: {
              String s = input.readStringRequireUtf8();

              pdcAmount_ = s;
              break;
            }
            // Tag 26 carries field 3.
            case 26: {
              String s = input.readStringRequireUtf8();

              pdcBankName_ = s;
              break;
            }
            // Tag 34 carries field 4.
            case 34: {
              String s = input.readStringRequireUtf8();

              pdcBankNo_ = s;
              break;
            }
            // Tag 42 carries field 5.
            case 42: {
              String s = input.readStringRequireUtf8();

              pdcPoundage_ = s;
              break;
            }
            // Tag 50 carries field 6.
            case 50: {
              String s = input.readStringRequireUtf8();

              pdcAddtime_ = s;
              break;
            }
            // Tag 58 carries field 7.
            case 58: {
              String s = input.readStringRequireUtf8();

              pdcExpectTime_ = s;
              break;
            }
            // Tag 66 carries field 8.
            case 66: {
              String s = input.readStringRequireUtf8();

              pdcPaymentState_ = s;
              break;
            }
            // Tag 74 carries field 9.
            case 74: {
              String s = input.readStringRequireUtf8();

              pdcPaymentTime_ = s;
              break;
            }
            // Tag 82 carries field 10.
            case 82: {
              String s = input.readStringRequireUtf8();

              pdcSn_ = s;
              break;
            }
            // Tag 90 carries field 11.
            case 90: {
              String s = input.readStringRequireUtf8();

              walletType_ = s;
              break;
            }
            // Tag 98 carries field 12; every tag here is below 128, so each one takes a single
            // byte on the wire.
            case 98: {
              String s = input.readStringRequireUtf8();

              msg_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped, so this constructor throws only
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing succeeded or failed.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer static initializer fetched at index 0 of the
     * file descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_detail_descriptor;
    }

    /**
     * The table links the camel-case names registered in the outer initializer to these accessor
     * methods for reflective field access; ensureFieldAccessorsInitialized resolves the methods on
     * first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_detail_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      withdraw_detail.class, Builder.class);
    }

    /**
     * Field-number constants are mixed into hashCode; they must match the numbers used by the
     * parsing constructor and writeTo.
     */
    public static final int PDC_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes for the same text. It is volatile so
     * that a form cached by one thread is seen as a complete object by others.
     */
    private volatile Object pdcId_;
    /**
     * <code>string pdc_id = 1;</code>
     */
    public String getPdcId() {
      Object ref = pdcId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcId_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_id = 1;</code>
     */
    public ByteString
    getPdcIdBytes() {
      Object ref = pdcId_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_AMOUNT_FIELD_NUMBER = 2;
    /**
     * Field 2, read from tag 18; same String-or-ByteString caching as field 1.
     */
    private volatile Object pdcAmount_;
    /**
     * <code>string pdc_amount = 2;</code>
     */
    public String getPdcAmount() {
      Object ref = pdcAmount_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcAmount_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_amount = 2;</code>
     */
    public ByteString
    getPdcAmountBytes() {
      Object ref = pdcAmount_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcAmount_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_BANK_NAME_FIELD_NUMBER = 3;
    /**
     * Field 3, read from tag 26.
     */
    private volatile Object pdcBankName_;
    /**
     * <code>string pdc_bank_name = 3;</code>
     */
    public String getPdcBankName() {
      Object ref = pdcBankName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcBankName_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_bank_name = 3;</code>
     */
    public ByteString
    getPdcBankNameBytes() {
      Object ref = pdcBankName_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcBankName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_BANK_NO_FIELD_NUMBER = 4;
    /**
     * Field 4, read from tag 34.
     */
    private volatile Object pdcBankNo_;
    /**
     * <code>string pdc_bank_no = 4;</code>
     */
    public String getPdcBankNo() {
      Object ref = pdcBankNo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcBankNo_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_bank_no = 4;</code>
     */
    public ByteString
    getPdcBankNoBytes() {
      Object ref = pdcBankNo_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcBankNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_POUNDAGE_FIELD_NUMBER = 5;
    /**
     * Field 5, read from tag 42.
     */
    private volatile Object pdcPoundage_;
    /**
     * <code>string pdc_poundage = 5;</code>
     */
    public String getPdcPoundage() {
      Object ref = pdcPoundage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcPoundage_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_poundage = 5;</code>
     */
    public ByteString
    getPdcPoundageBytes() {
      Object ref = pdcPoundage_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcPoundage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_ADDTIME_FIELD_NUMBER = 6;
    /**
     * Field 6, read from tag 50; kept as text with no parsing into a date or number.
     */
    private volatile Object pdcAddtime_;
    /**
     * <code>string pdc_addtime = 6;</code>
     */
    public String getPdcAddtime() {
      Object ref = pdcAddtime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcAddtime_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_addtime = 6;</code>
     */
    public ByteString
    getPdcAddtimeBytes() {
      Object ref = pdcAddtime_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcAddtime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_EXPECT_TIME_FIELD_NUMBER = 7;
    /**
     * Field 7, read from tag 58; also plain text.
     */
    private volatile Object pdcExpectTime_;
    /**
     * <code>string pdc_expect_time = 7;</code>
     */
    public String getPdcExpectTime() {
      Object ref = pdcExpectTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcExpectTime_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_expect_time = 7;</code>
     */
    public ByteString
    getPdcExpectTimeBytes() {
      Object ref = pdcExpectTime_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcExpectTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_PAYMENT_STATE_FIELD_NUMBER = 8;
    /**
     * Field 8, read from tag 66; a string, not an enum, so no value is rejected.
     */
    private volatile Object pdcPaymentState_;
    /**
     * <code>string pdc_payment_state = 8;</code>
     */
    public String getPdcPaymentState() {
      Object ref = pdcPaymentState_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcPaymentState_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_payment_state = 8;</code>
     */
    public ByteString
    getPdcPaymentStateBytes() {
      Object ref = pdcPaymentState_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcPaymentState_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_PAYMENT_TIME_FIELD_NUMBER = 9;
    /**
     * Field 9, read from tag 74.
     */
    private volatile Object pdcPaymentTime_;
    /**
     * <code>string pdc_payment_time = 9;</code>
     */
    public String getPdcPaymentTime() {
      Object ref = pdcPaymentTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcPaymentTime_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_payment_time = 9;</code>
     */
    public ByteString
    getPdcPaymentTimeBytes() {
      Object ref = pdcPaymentTime_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcPaymentTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PDC_SN_FIELD_NUMBER = 10;
    /**
     * Field 10, read from tag 82.
     */
    private volatile Object pdcSn_;
    /**
     * <code>string pdc_sn = 10;</code>
     */
    public String getPdcSn() {
      Object ref = pdcSn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pdcSn_ = s;
        return s;
      }
    }
    /**
     * <code>string pdc_sn = 10;</code>
     */
    public ByteString
    getPdcSnBytes() {
      Object ref = pdcSn_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pdcSn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int WALLET_TYPE_FIELD_NUMBER = 11;
    /**
     * Field 11, read from tag 90.
     */
    private volatile Object walletType_;
    /**
     * <code>string wallet_type = 11;</code>
     */
    public String getWalletType() {
      Object ref = walletType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        walletType_ = s;
        return s;
      }
    }
    /**
     * <code>string wallet_type = 11;</code>
     */
    public ByteString
    getWalletTypeBytes() {
      Object ref = walletType_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        walletType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MSG_FIELD_NUMBER = 12;
    /**
     * Field 12, read from tag 98, the last field in both field-number and write order.
     */
    private volatile Object msg_;
    /**
     * <code>string msg = 12;</code>
     */
    public String getMsg() {
      Object ref = msg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        msg_ = s;
        return s;
      }
    }
    /**
     * <code>string msg = 12;</code>
     */
    public ByteString
    getMsgBytes() {
      Object ref = msg_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        msg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized. The first call stores
     * 1 because no field is required, so every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only non-empty fields, in field-number order. getSerializedSize applies the same
     * emptiness tests; if the two disagree, the bytes written will not match the precomputed size.
     * The raw Object field is passed so that writeString accepts either a String or a ByteString.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Calling the Bytes getter both tests for emptiness and leaves the field cached as a
      // ByteString, so writeString does not encode it a second time.
      if (!getPdcIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, pdcId_);
      }
      if (!getPdcAmountBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, pdcAmount_);
      }
      if (!getPdcBankNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, pdcBankName_);
      }
      if (!getPdcBankNoBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, pdcBankNo_);
      }
      if (!getPdcPoundageBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, pdcPoundage_);
      }
      if (!getPdcAddtimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, pdcAddtime_);
      }
      if (!getPdcExpectTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, pdcExpectTime_);
      }
      if (!getPdcPaymentStateBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, pdcPaymentState_);
      }
      if (!getPdcPaymentTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, pdcPaymentTime_);
      }
      if (!getPdcSnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, pdcSn_);
      }
      if (!getWalletTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 11, walletType_);
      }
      if (!getMsgBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, msg_);
      }
    }

    /**
     * Cached in memoizedSize, where -1 means not yet computed; caching works because the message
     * does not change after construction. Example: pdc_id "abc" alone costs 1 tag byte + 1 length
     * byte + 3 data bytes = 5 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // computeStringSize counts the tag, the varint length and the UTF-8 bytes, matching what
      // writeTo emits for the same field.
      if (!getPdcIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, pdcId_);
      }
      if (!getPdcAmountBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, pdcAmount_);
      }
      if (!getPdcBankNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, pdcBankName_);
      }
      if (!getPdcBankNoBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, pdcBankNo_);
      }
      if (!getPdcPoundageBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, pdcPoundage_);
      }
      if (!getPdcAddtimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, pdcAddtime_);
      }
      if (!getPdcExpectTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, pdcExpectTime_);
      }
      if (!getPdcPaymentStateBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, pdcPaymentState_);
      }
      if (!getPdcPaymentTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, pdcPaymentTime_);
      }
      if (!getPdcSnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, pdcSn_);
      }
      if (!getWalletTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(11, walletType_);
      }
      if (!getMsgBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, msg_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares all twelve fields by their decoded Strings, so a String and a ByteString holding
     * the same text compare equal. Objects of another type go to the superclass comparison instead
     * of returning false straight away.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof withdraw_detail)) {
        return super.equals(obj);
      }
      withdraw_detail other = (withdraw_detail) obj;

      if (!getPdcId()
              .equals(other.getPdcId())) return false;
      if (!getPdcAmount()
              .equals(other.getPdcAmount())) return false;
      if (!getPdcBankName()
              .equals(other.getPdcBankName())) return false;
      if (!getPdcBankNo()
              .equals(other.getPdcBankNo())) return false;
      if (!getPdcPoundage()
              .equals(other.getPdcPoundage())) return false;
      if (!getPdcAddtime()
              .equals(other.getPdcAddtime())) return false;
      if (!getPdcExpectTime()
              .equals(other.getPdcExpectTime())) return false;
      if (!getPdcPaymentState()
              .equals(other.getPdcPaymentState())) return false;
      if (!getPdcPaymentTime()
              .equals(other.getPdcPaymentTime())) return false;
      if (!getPdcSn()
              .equals(other.getPdcSn())) return false;
      if (!getWalletType()
              .equals(other.getWalletType())) return false;
      if (!getMsg()
              .equals(other.getMsg())) return false;
      return true;
    }

    /**
     * Memoized in memoizedHashCode, with 0 meaning not computed, so a hash that really is 0 is
     * recomputed on each call. Mixes in the descriptor, then each field number and value with
     * multipliers 37 and 53, then the inherited unknown-field set with 29.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seed 779, then adding the descriptor hash, ties the result to this message type as well as
      // to its field values.
      int hash = 779;
      hash = hash + getDescriptorForType().hashCode();
      hash = (37 * hash) + PDC_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPdcId().hashCode();
      hash = (37 * hash) + PDC_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + getPdcAmount().hashCode();
      hash = (37 * hash) + PDC_BANK_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getPdcBankName().hashCode();
      hash = (37 * hash) + PDC_BANK_NO_FIELD_NUMBER;
      hash = (53 * hash) + getPdcBankNo().hashCode();
      hash = (37 * hash) + PDC_POUNDAGE_FIELD_NUMBER;
      hash = (53 * hash) + getPdcPoundage().hashCode();
      hash = (37 * hash) + PDC_ADDTIME_FIELD_NUMBER;
      hash = (53 * hash) + getPdcAddtime().hashCode();
      hash = (37 * hash) + PDC_EXPECT_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getPdcExpectTime().hashCode();
      hash = (37 * hash) + PDC_PAYMENT_STATE_FIELD_NUMBER;
      hash = (53 * hash) + getPdcPaymentState().hashCode();
      hash = (37 * hash) + PDC_PAYMENT_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getPdcPaymentTime().hashCode();
      hash = (37 * hash) + PDC_SN_FIELD_NUMBER;
      hash = (53 * hash) + getPdcSn().hashCode();
      hash = (37 * hash) + WALLET_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getWalletType().hashCode();
      hash = (37 * hash) + MSG_FIELD_NUMBER;
      hash = (53 * hash) + getMsg().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-based overloads delegate to PARSER. Its parseFrom also checks isInitialized, which
     * never fails for this type.
     */
    public static withdraw_detail parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static withdraw_detail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static withdraw_detail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static withdraw_detail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, so a stream failure reaches the caller as
     * IOException rather than wrapped in InvalidProtocolBufferException.
     */
    public static withdraw_detail parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static withdraw_detail parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can sit back to back on one stream.
     */
    public static withdraw_detail parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static withdraw_detail parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * For a caller that already has a CodedInputStream, for example while reading a larger record.
     */
    public static withdraw_detail parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static withdraw_detail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance returns an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype; since only non-empty fields are merged and all
     * defaults are empty, the result matches the prototype.
     */
    public static Builder newBuilder(withdraw_detail prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance skips the merge because it has no non-empty field to copy.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent, so that a change made through it is reported upward by
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     *
     * 提现明细
     * 
     *
     * Protobuf type {@code withdraw_detail}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            withdraw_detailOrBuilder {
      /**
       * Same descriptor as the message class, reachable from the Builder without an instance.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_detail_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_detail_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        withdraw_detail.class, Builder.class);
      }

      // Construct using withdraw_detail.newBuilder()
      private Builder() {
        // Has no effect for this type, as the next method shows.
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Empty for withdraw_detail: none of its fields is a message, so there is no nested field
       * builder to create, even when alwaysUseFieldBuilders is set.
       */
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Lets the superclass reset its own state first, then resets all twelve fields to the
        // empty default; returns this for chaining.
        super.clear();
        pdcId_ = "";

        pdcAmount_ = "";

        pdcBankName_ = "";

        pdcBankNo_ = "";

        pdcPoundage_ = "";

        pdcAddtime_ = "";

        pdcExpectTime_ = "";

        pdcPaymentState_ = "";

        pdcPaymentTime_ = "";

        pdcSn_ = "";

        walletType_ = "";

        msg_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_detail_descriptor;
      }

      @Override
      public withdraw_detail getDefaultInstanceForType() {
        return withdraw_detail.getDefaultInstance();
      }

      /**
       * Because isInitialized returns true in every case here, build never throws and gives the
       * same result as buildPartial.
       */
      @Override
      public withdraw_detail build() {
        withdraw_detail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field reference into a new message. Strings and ByteStrings are immutable, so
       * later changes to this builder do not reach the built message. onBuilt then updates the
       * builder's change-tracking state.
       */
      @Override
      public withdraw_detail buildPartial() {
        withdraw_detail result = new withdraw_detail(this);
        result.pdcId_ = pdcId_;
        result.pdcAmount_ = pdcAmount_;
        result.pdcBankName_ = pdcBankName_;
        result.pdcBankNo_ = pdcBankNo_;
        result.pdcPoundage_ = pdcPoundage_;
        result.pdcAddtime_ = pdcAddtime_;
        result.pdcExpectTime_ = pdcExpectTime_;
        result.pdcPaymentState_ = pdcPaymentState_;
        result.pdcPaymentTime_ = pdcPaymentTime_;
        result.pdcSn_ = pdcSn_;
        result.walletType_ = walletType_;
        result.msg_ = msg_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder so that reflective setters can be
       * chained.
       */
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A withdraw_detail takes the field-by-field path below; any other Message is merged
       * reflectively by the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof withdraw_detail) {
          return mergeFrom((withdraw_detail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3-style merge: a non-empty field in other overwrites this builder's value, and an
       * empty one leaves it unchanged. Example: builder pdc_sn "S1" merged with other pdc_sn ""
       * keeps "S1", while other pdc_sn "S2" makes it "S2". Merging the default instance returns at
       * once.
       */
      public Builder mergeFrom(withdraw_detail other) {
        if (other == withdraw_detail.getDefaultInstance()) return this;
        // The emptiness test decodes other's value, but the raw String or ByteString object is
        // copied, so nothing is encoded again.
        if (!other.getPdcId().isEmpty()) {
          pdcId_ = other.pdcId_;
          onChanged();
        }
        if (!other.getPdcAmount().isEmpty()) {
          pdcAmount_ = other.pdcAmount_;
          onChanged();
        }
        if (!other.getPdcBankName().isEmpty()) {
          pdcBankName_ = other.pdcBankName_;
          onChanged();
        }
        if (!other.getPdcBankNo().isEmpty()) {
          pdcBankNo_ = other.pdcBankNo_;
          onChanged();
        }
        if (!other.getPdcPoundage().isEmpty()) {
          pdcPoundage_ = other.pdcPoundage_;
          onChanged();
        }
        if (!other.getPdcAddtime().isEmpty()) {
          pdcAddtime_ = other.pdcAddtime_;
          onChanged();
        }
        if (!other.getPdcExpectTime().isEmpty()) {
          pdcExpectTime_ = other.pdcExpectTime_;
          onChanged();
        }
        if (!other.getPdcPaymentState().isEmpty()) {
          pdcPaymentState_ = other.pdcPaymentState_;
          onChanged();
        }
        if (!other.getPdcPaymentTime().isEmpty()) {
          pdcPaymentTime_ = other.pdcPaymentTime_;
          onChanged();
        }
        if (!other.getPdcSn().isEmpty()) {
          pdcSn_ = other.pdcSn_;
          onChanged();
        }
        if (!other.getWalletType().isEmpty()) {
          walletType_ = other.walletType_;
          onChanged();
        }
        if (!other.getMsg().isEmpty()) {
          msg_ = other.msg_;
          onChanged();
        }
        // Called once more even if no field changed.
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder is complete in every state.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses the whole input as a separate message and then merges it in. If parsing fails, the
       * finally block still merges the fields read before the error, and the exception then
       * propagates, so the builder can be left partly updated.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        withdraw_detail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (withdraw_detail) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream rather than from malformed data.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder's own copy of field 1, using the same String-or-ByteString convention as the
       * message. It is not volatile, so this code gives no visibility guarantee when one builder
       * is shared between threads.
       */
      private Object pdcId_ = "";
      /**
       * <code>string pdc_id = 1;</code>
       */
      public String getPdcId() {
        // Same lazy decode as the message getter, with the two branches tested in the opposite
        // order.
        Object ref = pdcId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_id = 1;</code>
       */
      public ByteString
      getPdcIdBytes() {
        // Encodes and caches, so a later buildPartial passes the ByteString on to the message
        // unchanged.
        Object ref = pdcId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_id = 1;</code>
       */
      public Builder setPdcId(
              String value) {
        // Null is rejected because the field cannot represent absence; use clearPdcId or set ""
        // for the empty default.
        if (value == null) {
          throw new NullPointerException();
        }

        pdcId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_id = 1;</code>
       */
      public Builder clearPdcId() {

        // The default instance's value is the empty string, so clearing equals setting "".
        pdcId_ = getDefaultInstance().getPdcId();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_id = 1;</code>
       */
      public Builder setPdcIdBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Checks that the bytes are valid UTF-8 before storing them, so getPdcId can decode them
        // later without loss; invalid bytes throw before the field changes.
        checkByteStringIsUtf8(value);

        pdcId_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 2 in the builder; starts empty, like every string here.
       */
      private Object pdcAmount_ = "";
      /**
       * <code>string pdc_amount = 2;</code>
       */
      public String getPdcAmount() {
        Object ref = pdcAmount_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcAmount_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_amount = 2;</code>
       */
      public ByteString
      getPdcAmountBytes() {
        Object ref = pdcAmount_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcAmount_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_amount = 2;</code>
       */
      public Builder setPdcAmount(
              String value) {
        // Null checks come first, so a rejected value leaves the field and the change tracking
        // untouched.
        if (value == null) {
          throw new NullPointerException();
        }

        pdcAmount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_amount = 2;</code>
       */
      public Builder clearPdcAmount() {

        pdcAmount_ = getDefaultInstance().getPdcAmount();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_amount = 2;</code>
       */
      public Builder setPdcAmountBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Invalid UTF-8 is refused here rather than at serialization time.
        checkByteStringIsUtf8(value);

        pdcAmount_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 3 in the builder.
       */
      private Object pdcBankName_ = "";
      /**
       * <code>string pdc_bank_name = 3;</code>
       */
      public String getPdcBankName() {
        Object ref = pdcBankName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcBankName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_bank_name = 3;</code>
       */
      public ByteString
      getPdcBankNameBytes() {
        Object ref = pdcBankName_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcBankName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_bank_name = 3;</code>
       */
      public Builder setPdcBankName(
              String value) {
        // A null value throws NullPointerException; the empty string is the way to mark the field
        // as unset.
        if (value == null) {
          throw new NullPointerException();
        }

        pdcBankName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_bank_name = 3;</code>
       */
      public Builder clearPdcBankName() {

        pdcBankName_ = getDefaultInstance().getPdcBankName();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_bank_name = 3;</code>
       */
      public Builder setPdcBankNameBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        pdcBankName_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 4 in the builder.
       */
      private Object pdcBankNo_ = "";
      /**
       * <code>string pdc_bank_no = 4;</code>
       */
      public String getPdcBankNo() {
        Object ref = pdcBankNo_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcBankNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_bank_no = 4;</code>
       */
      public ByteString
      getPdcBankNoBytes() {
        Object ref = pdcBankNo_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcBankNo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_bank_no = 4;</code>
       */
      public Builder setPdcBankNo(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        pdcBankNo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_bank_no = 4;</code>
       */
      public Builder clearPdcBankNo() {

        pdcBankNo_ = getDefaultInstance().getPdcBankNo();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_bank_no = 4;</code>
       */
      public Builder setPdcBankNoBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Same UTF-8 check as the other bytes setters; the ByteString is stored as given, without
        // copying.
        checkByteStringIsUtf8(value);

        pdcBankNo_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 5 in the builder.
       */
      private Object pdcPoundage_ = "";
      /**
       * <code>string pdc_poundage = 5;</code>
       */
      public String getPdcPoundage() {
        Object ref = pdcPoundage_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcPoundage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_poundage = 5;</code>
       */
      public ByteString
      getPdcPoundageBytes() {
        Object ref = pdcPoundage_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcPoundage_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_poundage = 5;</code>
       */
      public Builder setPdcPoundage(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        pdcPoundage_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_poundage = 5;</code>
       */
      public Builder clearPdcPoundage() {

        // Reads the default from getDefaultInstance, which is "" for every string field of this
        // type.
        pdcPoundage_ = getDefaultInstance().getPdcPoundage();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_poundage = 5;</code>
       */
      public Builder setPdcPoundageBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        pdcPoundage_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 6 in the builder.
       */
      private Object pdcAddtime_ = "";
      /**
       * <code>string pdc_addtime = 6;</code>
       */
      public String getPdcAddtime() {
        Object ref = pdcAddtime_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcAddtime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_addtime = 6;</code>
       */
      public ByteString
      getPdcAddtimeBytes() {
        Object ref = pdcAddtime_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcAddtime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_addtime = 6;</code>
       */
      public Builder setPdcAddtime(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        pdcAddtime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_addtime = 6;</code>
       */
      public Builder clearPdcAddtime() {

        pdcAddtime_ = getDefaultInstance().getPdcAddtime();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_addtime = 6;</code>
       */
      public Builder setPdcAddtimeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        pdcAddtime_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 7 in the builder.
       */
      private Object pdcExpectTime_ = "";
      /**
       * <code>string pdc_expect_time = 7;</code>
       */
      public String getPdcExpectTime() {
        Object ref = pdcExpectTime_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcExpectTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_expect_time = 7;</code>
       */
      public ByteString
      getPdcExpectTimeBytes() {
        Object ref = pdcExpectTime_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcExpectTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_expect_time = 7;</code>
       */
      public Builder setPdcExpectTime(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        pdcExpectTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_expect_time = 7;</code>
       */
      public Builder clearPdcExpectTime() {

        pdcExpectTime_ = getDefaultInstance().getPdcExpectTime();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_expect_time = 7;</code>
       */
      public Builder setPdcExpectTimeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        pdcExpectTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 8 in the builder.
       */
      private Object pdcPaymentState_ = "";
      /**
       * <code>string pdc_payment_state = 8;</code>
       */
      public String getPdcPaymentState() {
        Object ref = pdcPaymentState_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcPaymentState_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_payment_state = 8;</code>
       */
      public ByteString
      getPdcPaymentStateBytes() {
        Object ref = pdcPaymentState_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcPaymentState_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_payment_state = 8;</code>
       */
      public Builder setPdcPaymentState(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        pdcPaymentState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_payment_state = 8;</code>
       */
      public Builder clearPdcPaymentState() {

        pdcPaymentState_ = getDefaultInstance().getPdcPaymentState();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_payment_state = 8;</code>
       */
      public Builder setPdcPaymentStateBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        pdcPaymentState_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 9 in the builder.
       */
      private Object pdcPaymentTime_ = "";
      /**
       * <code>string pdc_payment_time = 9;</code>
       */
      public String getPdcPaymentTime() {
        Object ref = pdcPaymentTime_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcPaymentTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_payment_time = 9;</code>
       */
      public ByteString
      getPdcPaymentTimeBytes() {
        Object ref = pdcPaymentTime_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcPaymentTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_payment_time = 9;</code>
       */
      public Builder setPdcPaymentTime(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        pdcPaymentTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_payment_time = 9;</code>
       */
      public Builder clearPdcPaymentTime() {

        pdcPaymentTime_ = getDefaultInstance().getPdcPaymentTime();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_payment_time = 9;</code>
       */
      public Builder setPdcPaymentTimeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        pdcPaymentTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 10 in the builder.
       */
      private Object pdcSn_ = "";
      /**
       * <code>string pdc_sn = 10;</code>
       */
      public String getPdcSn() {
        Object ref = pdcSn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pdcSn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pdc_sn = 10;</code>
       */
      public ByteString
      getPdcSnBytes() {
        Object ref = pdcSn_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          pdcSn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pdc_sn = 10;</code>
       */
      public Builder setPdcSn(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        pdcSn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_sn = 10;</code>
       */
      public Builder clearPdcSn() {

        pdcSn_ = getDefaultInstance().getPdcSn();
        onChanged();
        return this;
      }
      /**
       * <code>string pdc_sn = 10;</code>
       */
      public Builder setPdcSnBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        pdcSn_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 11 in the builder; separate from the field of the same name in withdraw_list.
       */
      private Object walletType_ = "";
      /**
       * <code>string wallet_type = 11;</code>
       */
      public String getWalletType() {
        Object ref = walletType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          walletType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string wallet_type = 11;</code>
       */
      public ByteString
      getWalletTypeBytes() {
        Object ref = walletType_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          walletType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string wallet_type = 11;</code>
       */
      public Builder setWalletType(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        walletType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string wallet_type = 11;</code>
       */
      public Builder clearWalletType() {

        walletType_ = getDefaultInstance().getWalletType();
        onChanged();
        return this;
      }
      /**
       * <code>string wallet_type = 11;</code>
       */
      public Builder setWalletTypeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        walletType_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 12 in the builder.
       */
      private Object msg_ = "";
      /**
       * <code>string msg = 12;</code>
       */
      public String getMsg() {
        Object ref = msg_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          msg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string msg = 12;</code>
       */
      public ByteString
      getMsgBytes() {
        Object ref = msg_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          msg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string msg = 12;</code>
       */
      public Builder setMsg(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        msg_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string msg = 12;</code>
       */
      public Builder clearMsg() {

        msg_ = getDefaultInstance().getMsg();
        onChanged();
        return this;
      }
      /**
       * <code>string msg = 12;</code>
       */
      public Builder setMsgBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        msg_ = value;
        onChanged();
        return this;
      }
      /**
       * Unknown fields are discarded: both overrides ignore the given set and return the builder
       * unchanged, in line with getUnknownFields on the message.
       */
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

    }

    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and mergeFrom compare against
     * it by identity to skip work.
     */
    private static final withdraw_detail DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new withdraw_detail();
    }

    public static withdraw_detail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * All parse paths end here: parsePartialFrom runs the parsing constructor, and the
     * AbstractParser base adds the isInitialized check and the stream and byte-array handling used
     * by parseFrom.
     */
    private static final Parser<withdraw_detail>
            PARSER = new AbstractParser<withdraw_detail>() {
      @Override
      public withdraw_detail parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new withdraw_detail(input, extensionRegistry);
      }
    };

    /**
     * Lets callers such as withdraw_list's parsing constructor read nested withdraw_detail
     * messages with the same parser.
     */
    public static Parser<withdraw_detail> parser() {
      return PARSER;
    }

    @Override
    public Parser<withdraw_detail> getParserForType() {
      return PARSER;
    }

    @Override
    public withdraw_detail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by withdraw_list and its Builder. Besides two strings, it exposes the
   * repeated withdraw_detail field by index, as a whole list, and as OrBuilder views through which
   * a Builder can hand out live nested builders.
   */
  public interface withdraw_listOrBuilder extends
          MessageOrBuilder {

    /**
     * <code>string member_id = 1;</code>
     */
    String getMemberId();
    /**
     * <code>string member_id = 1;</code>
     */
    ByteString
    getMemberIdBytes();

    /**
     * <code>string wallet_type = 2;</code>
     */
    String getWalletType();
    /**
     * <code>string wallet_type = 2;</code>
     */
    ByteString
    getWalletTypeBytes();

    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    List<withdraw_detail>
    getListList();
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    withdraw_detail getList(int index);
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    int getListCount();
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    List<? extends withdraw_detailOrBuilder>
    getListOrBuilderList();
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    withdraw_detailOrBuilder getListOrBuilder(
            int index);
  }
  /**
   *
   * 提现明细列表
   * 
   *
   * Protobuf type {@code withdraw_list}
   */
  public  static final class withdraw_list extends
          GeneratedMessageV3 implements
          withdraw_listOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use withdraw_list.newBuilder() to construct.
    private withdraw_list(Builder builder) {
      super(builder);
    }
    /**
     * Default state: empty strings and the shared immutable empty list, which the parsing
     * constructor replaces only once the first element arrives.
     */
    private withdraw_list() {
      memberId_ = "";
      walletType_ = "";
      list_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor: field 1 arrives as tag 10, field 2 as tag 18, and each list element as
     * tag 26 = (3 << 3) | 2, a length-delimited nested message.
     */
    private withdraw_list(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // Local bit 0x00000004 records that list_ has been replaced by a private ArrayList, so later
      // elements are appended to it instead of a new list being allocated.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are skipped and not stored, as in withdraw_detail.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              String s = input.readStringRequireUtf8();

              // A repeated field 1 overwrites the earlier value, since only the last one is kept.
              memberId_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              walletType_ = s;
              break;
            }
            case 26: {
              // The ArrayList is allocated only on the first element; the initial emptyList cannot
              // be added to.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                list_ = new ArrayList<withdraw_detail>();
                mutable_bitField0_ |= 0x00000004;
              }
              // Each tag-26 record appends one element parsed with withdraw_detail's parser, so
              // entries keep their input order. Example: three tag-26 records give a list of size
              // 3.
              list_.add(
                      input.readMessage(withdraw_detail.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message carries the elements read so far, which a Builder merge can still
        // use.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so the partial message attached to the exception exposes
        // only an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          list_ = Collections.unmodifiableList(list_);
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor at index 1 of the file descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_list_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_list_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      withdraw_list.class, Builder.class);
    }

    /**
     * Presence bits of the message; buildPartial sets it to 0.
     */
    private int bitField0_;
    public static final int MEMBER_ID_FIELD_NUMBER = 1;
    /**
     * Same String-or-ByteString caching as the withdraw_detail fields, for field 1.
     */
    private volatile Object memberId_;
    /**
     * <code>string member_id = 1;</code>
     */
    public String getMemberId() {
      Object ref = memberId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        memberId_ = s;
        return s;
      }
    }
    /**
     * <code>string member_id = 1;</code>
     */
    public ByteString
    getMemberIdBytes() {
      Object ref = memberId_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        memberId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int WALLET_TYPE_FIELD_NUMBER = 2;
    /**
     * Field 2, with the same caching rules.
     */
    private volatile Object walletType_;
    /**
     * <code>string wallet_type = 2;</code>
     */
    public String getWalletType() {
      Object ref = walletType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        walletType_ = s;
        return s;
      }
    }
    /**
     * <code>string wallet_type = 2;</code>
     */
    public ByteString
    getWalletTypeBytes() {
      Object ref = walletType_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        walletType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Unmodifiable after parsing or buildPartial, or else the empty list shared with the default
     * instance. The getters below return it directly without copying.
     */
    private List<withdraw_detail> list_;
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    public List<withdraw_detail> getListList() {
      // Returned as is; callers cannot change it because the list was made unmodifiable when the
      // message was built.
      return list_;
    }
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    public List<? extends withdraw_detailOrBuilder>
    getListOrBuilderList() {
      // Built withdraw_detail elements already implement the OrBuilder view, so the same list
      // serves both getters.
      return list_;
    }
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    public int getListCount() {
      return list_.size();
    }
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    public withdraw_detail getList(int index) {
      // Follows List.get, so an index below 0 or at least getListCount() throws
      // IndexOutOfBoundsException.
      return list_.get(index);
    }
    /**
     * <code>repeated withdraw_detail list = 3;</code>
     */
    public withdraw_detailOrBuilder getListOrBuilder(
            int index) {
      // Returns the same element as getList, viewed through the read interface.
      return list_.get(index);
    }

    /**
     * No field is required, so the cache moves from -1 to 1 on the first call and stays there.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Empty strings are omitted, as in withdraw_detail.
      if (!getMemberIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, memberId_);
      }
      if (!getWalletTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, walletType_);
      }
      // Each element is written as its own field-3 record (tag, length, then the element's bytes),
      // so an empty list writes nothing.
      for (int i = 0; i < list_.size(); i++) {
        output.writeMessage(3, list_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // Memoized like withdraw_detail's size, with -1 meaning not yet computed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMemberIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, memberId_);
      }
      if (!getWalletTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, walletType_);
      }
      // computeMessageSize counts the tag, the length prefix and the element's own size. Example:
      // an element whose own size is 5 adds 1 + 1 + 5 = 7 bytes.
      for (int i = 0; i < list_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(3, list_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Other types go to the superclass comparison.
      if (!(obj instanceof withdraw_list)) {
        return super.equals(obj);
      }
      withdraw_list other = (withdraw_list) obj;

      if (!getMemberId()
              .equals(other.getMemberId())) return false;
      if (!getWalletType()
              .equals(other.getWalletType())) return false;
      // List equality compares elements in order using withdraw_detail.equals, so the same
      // elements in another order are not equal.
      if (!getListList()
              .equals(other.getListList())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A computed hash of 0 is not cached and is recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = hash + getDescriptorForType().hashCode();
      hash = (37 * hash) + MEMBER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getMemberId().hashCode();
      hash = (37 * hash) + WALLET_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getWalletType().hashCode();
      // The list is mixed in only when non-empty, so an empty list adds nothing beyond the two
      // string fields.
      if (getListCount() > 0) {
        hash = (37 * hash) + LIST_FIELD_NUMBER;
        hash = (53 * hash) + getListList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parse overloads delegate to PARSER, as in withdraw_detail.
     */
    public static withdraw_list parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static withdraw_list parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static withdraw_list parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static withdraw_list parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static withdraw_list parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static withdraw_list parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes.
     */
    public static withdraw_list parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static withdraw_list parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static withdraw_list parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static withdraw_list parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance returns an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype, so the prototype's elements are appended to an empty
     * list.
     */
    public static Builder newBuilder(withdraw_list prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Other instances are merged into a fresh builder; the list is shared, not copied, until the
      // builder changes it.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      // Builder attached to a parent that is told of changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     *
     * 提现明细列表
     * 
     *
     * Protobuf type {@code withdraw_list}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            withdraw_listOrBuilder {
      /**
       * Same descriptor as the message class.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_list_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_list_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        withdraw_list.class, Builder.class);
      }

      // Construct using withdraw_list.newBuilder()
      private Builder() {
        // May switch the list to field-builder mode at once, as the next method shows.
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, the list goes into field-builder mode right away
       * instead of on the first request for a nested builder.
       */
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
          getListFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // The superclass clears its own state first.
        super.clear();
        memberId_ = "";

        walletType_ = "";

        // Resets whichever list form is active: without a field builder it returns to the shared
        // empty list and clears the ownership bit; otherwise it empties the field builder,
        // dropping its nested builders.
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          listBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return Withdraw.internal_static_com_chanjiedata_changfour_proto_withdraw_list_descriptor;
      }

      @Override
      public withdraw_list getDefaultInstanceForType() {
        return withdraw_list.getDefaultInstance();
      }

      @Override
      public withdraw_list build() {
        // isInitialized is true for every message of this type, so build never throws here.
        withdraw_list result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public withdraw_list buildPartial() {
        // Copies both strings by reference, then hands over the list in whichever form is active.
        withdraw_list result = new withdraw_list(this);
        result.memberId_ = memberId_;
        result.walletType_ = walletType_;
        if (listBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Wraps the list and clears the ownership bit: the message now shares it, so the
            // builder's next change must copy it through ensureListIsMutable instead of changing
            // the built message.
            list_ = Collections.unmodifiableList(list_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.list_ = list_;
        } else {
          // In field-builder mode the field builder produces the list of built elements.
          result.list_ = listBuilder_.build();
        }
        // The message keeps no presence bits.
        result.bitField0_ = 0;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * Reflective overrides that only narrow the return type for chaining.
       */
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A withdraw_list takes the path below; other Message types are merged reflectively.
        if (other instanceof withdraw_list) {
          return mergeFrom((withdraw_list)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Strings follow the non-empty-overwrites rule; other's elements are appended after this
       * builder's elements rather than replacing them. Example: builder list [a] merged with other
       * [b, c] gives [a, b, c].
       */
      public Builder mergeFrom(withdraw_list other) {
        if (other == withdraw_list.getDefaultInstance()) return this;
        if (!other.getMemberId().isEmpty()) {
          memberId_ = other.memberId_;
          onChanged();
        }
        if (!other.getWalletType().isEmpty()) {
          walletType_ = other.walletType_;
          onChanged();
        }
        // Plain list mode: the field builder has not been created.
        if (listBuilder_ == null) {
          if (!other.list_.isEmpty()) {
            // With no elements of its own, the builder shares other's immutable list and clears
            // the ownership bit, deferring any copy until a change is made.
            if (list_.isEmpty()) {
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              // Otherwise it copies first when the list is shared, then appends.
              ensureListIsMutable();
              list_.addAll(other.list_);
            }
            onChanged();
          }
        } else {
          if (!other.list_.isEmpty()) {
            // An empty field builder is dropped and replaced by the shared list, and is recreated
            // only when alwaysUseFieldBuilders requires field-builder mode.
            if (listBuilder_.isEmpty()) {
              listBuilder_.dispose();
              listBuilder_ = null;
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000004);
              listBuilder_ =
                      alwaysUseFieldBuilders ? getListFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's elements after its own.
              listBuilder_.addAllMessages(other.list_);
            }
          }
        }
        // Called even if nothing was merged.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so a builder is complete in every state.
        return true;
      }

      /**
       * Same partial-merge behaviour as withdraw_detail's Builder: elements read before a failure
       * are still appended before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        withdraw_list parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (withdraw_list) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x00000004 set means list_ is an ArrayList owned by this builder; clear means it may
       * be shared, either an empty list or another message's list, and must be copied before it is
       * changed.
       */
      private int bitField0_;

      /**
       * Builder copy of field 1, not volatile.
       */
      private Object memberId_ = "";
      /**
       * <code>string member_id = 1;</code>
       */
      public String getMemberId() {
        Object ref = memberId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          memberId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string member_id = 1;</code>
       */
      public ByteString
      getMemberIdBytes() {
        Object ref = memberId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          memberId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string member_id = 1;</code>
       */
      public Builder setMemberId(
              String value) {
        // Null is rejected; set "" or call clearMemberId for the empty default.
        if (value == null) {
          throw new NullPointerException();
        }

        memberId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string member_id = 1;</code>
       */
      public Builder clearMemberId() {

        memberId_ = getDefaultInstance().getMemberId();
        onChanged();
        return this;
      }
      /**
       * <code>string member_id = 1;</code>
       */
      public Builder setMemberIdBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Refuses bytes that are not valid UTF-8 before storing them.
        checkByteStringIsUtf8(value);

        memberId_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 2.
       */
      private Object walletType_ = "";
      /**
       * <code>string wallet_type = 2;</code>
       */
      public String getWalletType() {
        Object ref = walletType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          walletType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string wallet_type = 2;</code>
       */
      public ByteString
      getWalletTypeBytes() {
        Object ref = walletType_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)
                  ref);
          walletType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string wallet_type = 2;</code>
       */
      public Builder setWalletType(
              String value) {
        // Null values throw before anything changes.
        if (value == null) {
          throw new NullPointerException();
        }

        walletType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string wallet_type = 2;</code>
       */
      public Builder clearWalletType() {

        walletType_ = getDefaultInstance().getWalletType();
        onChanged();
        return this;
      }
      /**
       * <code>string wallet_type = 2;</code>
       */
      public Builder setWalletTypeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Same UTF-8 check as the other bytes setters.
        checkByteStringIsUtf8(value);

        walletType_ = value;
        onChanged();
        return this;
      }

      /**
       * Used only while listBuilder_ is null; getListFieldBuilder sets it to null when the field
       * builder takes over.
       */
      private List<withdraw_detail> list_ =
              Collections.emptyList();
      /**
       * Copy on write: the first change after sharing copies into a new ArrayList. Example: after
       * mergeFrom shares another message's list of 2, addList copies those 2 and then appends,
       * leaving the other message's list unchanged.
       */
      private void ensureListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          list_ = new ArrayList<withdraw_detail>(list_);
          bitField0_ |= 0x00000004;
        }
      }

      /**
       * Created lazily by getListFieldBuilder; while it is non-null, every list operation goes
       * through it and list_ is not used.
       */
      private RepeatedFieldBuilderV3<
              withdraw_detail, withdraw_detail.Builder, withdraw_detailOrBuilder> listBuilder_;

      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public List<withdraw_detail> getListList() {
        // Wrapped so callers cannot change the builder's list behind its back, including a list it
        // shares with a message.
        if (listBuilder_ == null) {
          return Collections.unmodifiableList(list_);
        } else {
          return listBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public int getListCount() {
        // Counts whichever form is active.
        if (listBuilder_ == null) {
          return list_.size();
        } else {
          return listBuilder_.getCount();
        }
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public withdraw_detail getList(int index) {
        // Out-of-range indexes throw, as with List.get.
        if (listBuilder_ == null) {
          return list_.get(index);
        } else {
          return listBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder setList(
              int index, withdraw_detail value) {
        // Replaces the element at an existing index; a null value throws before the list is copied
        // or changed.
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.set(index, value);
          onChanged();
        } else {
          listBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder setList(
              int index, withdraw_detail.Builder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          // The element builder is built here and now, so later changes to builderForValue do not
          // reach the stored element.
          list_.set(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder addList(withdraw_detail value) {
        // Appends at the end; null values throw before the list is copied.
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
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder addList(
              int index, withdraw_detail value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          // Inserts at index and shifts later elements right; index may equal the count, which
          // appends.
          list_.add(index, value);
          onChanged();
        } else {
          listBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder addList(
              withdraw_detail.Builder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          // Stores a snapshot built from the given builder.
          list_.add(builderForValue.build());
          onChanged();
        } else {
          listBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder addList(
              int index, withdraw_detail.Builder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          // Inserts a snapshot of the given builder at index.
          list_.add(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder addAllList(
              Iterable<? extends withdraw_detail> values) {
        if (listBuilder_ == null) {
          // Takes ownership of the list first, then copies every element of values into it.
          ensureListIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, list_);
          onChanged();
        } else {
          listBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder clearList() {
        // Drops back to the shared empty list and clears the ownership bit, so the next addition
        // allocates again.
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          // In field-builder mode this empties the field builder instead.
          listBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public Builder removeList(int index) {
        if (listBuilder_ == null) {
          // The list is copied before removing if it is shared, so the removal never reaches
          // another message's list.
          ensureListIsMutable();
          list_.remove(index);
          onChanged();
        } else {
          listBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public withdraw_detail.Builder getListBuilder(
              int index) {
        // Asking for a nested builder switches the field to field-builder mode; edits made through
        // the returned builder show up in this builder's list.
        return getListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public withdraw_detailOrBuilder getListOrBuilder(
              int index) {
        // Plain mode returns the stored element, and field-builder mode returns the live nested
        // builder if one exists.
        if (listBuilder_ == null) {
          return list_.get(index);  } else {
          return listBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public List<? extends withdraw_detailOrBuilder>
      getListOrBuilderList() {
        // The plain list is wrapped so it cannot be changed through this view.
        if (listBuilder_ != null) {
          return listBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(list_);
        }
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public withdraw_detail.Builder addListBuilder() {
        // Appends a new nested builder seeded from the empty default instance and returns it for
        // editing.
        return getListFieldBuilder().addBuilder(
                withdraw_detail.getDefaultInstance());
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public withdraw_detail.Builder addListBuilder(
              int index) {
        // Inserts a new nested builder at index, shifting later elements right.
        return getListFieldBuilder().addBuilder(
                index, withdraw_detail.getDefaultInstance());
      }
      /**
       * <code>repeated withdraw_detail list = 3;</code>
       */
      public List<withdraw_detail.Builder>
      getListBuilderList() {
        // Switches to field-builder mode and returns one builder per element.
        return getListFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
              withdraw_detail, withdraw_detail.Builder, withdraw_detailOrBuilder>
      getListFieldBuilder() {
        // Moves list_ into the field builder, passing whether this builder owns it, the parent
        // that receives change notices, and the builder's isClean state.
        if (listBuilder_ == null) {
          listBuilder_ = new RepeatedFieldBuilderV3<
                  withdraw_detail, withdraw_detail.Builder, withdraw_detailOrBuilder>(
                  list_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          // list_ is set to null so the field builder holds the only reference to the elements
          // from now on.
          list_ = null;
        }
        return listBuilder_;
      }
      /**
       * Unknown fields are discarded: both overrides ignore the given set and return the builder
       * unchanged.
       */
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

    }

    /**
     * Shared empty message; toBuilder and mergeFrom compare against it by identity.
     */
    private static final withdraw_list DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new withdraw_list();
    }

    public static withdraw_list getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses with the withdraw_list constructor, which reads nested elements with
     * withdraw_detail's parser.
     */
    private static final Parser<withdraw_list>
            PARSER = new AbstractParser<withdraw_list>() {
      @Override
      public withdraw_list parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new withdraw_list(input, extensionRegistry);
      }
    };

    /**
     * Public access to the parser, for example for delimited reads by other code.
     */
    public static Parser<withdraw_list> parser() {
      return PARSER;
    }

    @Override
    public Parser<withdraw_list> getParserForType() {
      return PARSER;
    }

    @Override
    public withdraw_list getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor table for withdraw_detail, assigned once by the static initializer
   * below.
   */
  private static final Descriptors.Descriptor
          internal_static_com_chanjiedata_changfour_proto_withdraw_detail_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_com_chanjiedata_changfour_proto_withdraw_detail_fieldAccessorTable;
  /**
   * Descriptor and accessor table for withdraw_list, assigned in the same initializer.
   */
  private static final Descriptors.Descriptor
          internal_static_com_chanjiedata_changfour_proto_withdraw_list_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_com_chanjiedata_changfour_proto_withdraw_list_fieldAccessorTable;

  /**
   * Returns the file descriptor built from the serialized definition in the static block.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback during
   * internalBuildGeneratedFileFrom.
   */
  private static  Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized file descriptor split into string literals; the protobuf runtime parses it, and
    // this code only passes it on.
    String[] descriptorData = {
            "\n\016Withdraw.proto\022\037com.chanjiedata.changf" +
                    "our.proto\"\214\002\n\017withdraw_detail\022\016\n\006pdc_id\030" +
                    "\001 \001(\t\022\022\n\npdc_amount\030\002 \001(\t\022\025\n\rpdc_bank_na" +
                    "me\030\003 \001(\t\022\023\n\013pdc_bank_no\030\004 \001(\t\022\024\n\014pdc_poun" +
                    "dage\030\005 \001(\t\022\023\n\013pdc_addtime\030\006 \001(\t\022\027\n\017pdc_e" +
                    "xpect_time\030\007 \001(\t\022\031\n\021pdc_payment_state\030\010 \001" +
                    "(\t\022\030\n\020pdc_payment_time\030\t \001(\t\022\016\n\006pdc_sn\030\n" +
                    " \001(\t\022\023\n\013wallet_type\030\013 \001(\t\022\013\n\003msg\030\014 \001(\t\"w" +
                    "\n\rwithdraw_list\022\021\n\tmember_id\030\001 \001(\t\022\023\n\013wal" +
                    "let_type\030\002 \001(\t\022>\n\004list\030\003 \003(\0132" +
                    "0.com.chanjiedata.changfour.proto.withdraw_detailb\006proto3"
    };
    // Callback that receives the built descriptor and stores it; returning null means there is no
    // extension registry to apply.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // Builds the file descriptor with no dependencies and runs the assigner before returning, so
    // getDescriptor on the next statement already returns it.
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                    }, assigner);
    // Message types are indexed in declaration order: index 0 is withdraw_detail and index 1 is
    // withdraw_list, matching what the nested classes read.
    internal_static_com_chanjiedata_changfour_proto_withdraw_detail_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // Camel-case field names, in field-number order from 1 to 12, used to find the accessor
    // methods by reflection; renaming an accessor without updating this array breaks reflective
    // access to that field.
    internal_static_com_chanjiedata_changfour_proto_withdraw_detail_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_com_chanjiedata_changfour_proto_withdraw_detail_descriptor,
            new String[] { "PdcId", "PdcAmount", "PdcBankName", "PdcBankNo", "PdcPoundage", "PdcAddtime", "PdcExpectTime", "PdcPaymentState", "PdcPaymentTime", "PdcSn", "WalletType", "Msg", });
    internal_static_com_chanjiedata_changfour_proto_withdraw_list_descriptor =
            getDescriptor().getMessageTypes().get(1);
    // Three names for fields 1 to 3; "List" resolves to the repeated accessors getListList,
    // getList, getListCount and the matching Builder methods.
    internal_static_com_chanjiedata_changfour_proto_withdraw_list_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_com_chanjiedata_changfour_proto_withdraw_list_descriptor,
            new String[] { "MemberId", "WalletType", "List", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
