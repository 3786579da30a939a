/*
 * Holds a protobuf message with a selector, body and response body strings, nested rules of the
 * same type, and a one-of pattern. Each stored field carries a protobuf field index, and the
 * pattern's index comes from whichever variant is chosen. Both encoding and decoding go through
 * KotlinxSerializer, which hands the work to HttpRuleConverter for protobuf converter encoders and
 * decoders and to the plugin-generated ReflectSerializer for any other format.
 */
package google.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder
import kotlin.jvm.JvmInline

@Serializable(with = HttpRule.KotlinxSerializer::class)
@SerialName(HttpRule.TYPE_URL)
@ProtobufMessage(typeUrl = HttpRule.TYPE_URL)
data class HttpRule(
    @ProtobufIndex(1)
    val selector: String = "",
    @ProtobufIndex(7)
    val body: String = "",
    @ProtobufIndex(12)
    val responseBody: String = "",
    @ProtobufIndex(11)
    val additionalBindings: List<HttpRule> = emptyList(),
    val pattern: PatternOneOf = PatternOneOf.Get(),
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        /**
         * The same string serves as both the serial name and the protobuf type URL, so both
         * formats identify the type identically.
         */
        const val TYPE_URL = "/google.api.HttpRule"
    }

    /**
     * Each variant wraps one value under its own field index (2 to 6, or 8 for Custom), so only
     * the chosen variant's field is written; a default rule uses Get with an empty string.
     */
    @Serializable
    sealed interface PatternOneOf {

        @Serializable
        @JvmInline
        value class Get(
            @ProtobufIndex(2)
            val value: String = "",
        ) : PatternOneOf

        @Serializable
        @JvmInline
        value class Put(
            @ProtobufIndex(3)
            val value: String = "",
        ) : PatternOneOf

        @Serializable
        @JvmInline
        value class Post(
            @ProtobufIndex(4)
            val value: String = "",
        ) : PatternOneOf

        @Serializable
        @JvmInline
        value class Delete(
            @ProtobufIndex(5)
            val value: String = "",
        ) : PatternOneOf

        @Serializable
        @JvmInline
        value class Patch(
            @ProtobufIndex(6)
            val value: String = "",
        ) : PatternOneOf

        @Serializable
        @JvmInline
        value class Custom(
            @ProtobufIndex(8)
            val value: CustomHttpPattern = CustomHttpPattern(),
        ) : PatternOneOf
    }

    // Plugin-generated structural serializer, used when the format is not the protobuf converter.
    @Serializer(forClass = HttpRule::class)
    private object ReflectSerializer : KSerializer<HttpRule>

    object KotlinxSerializer : KSerializer<HttpRule> {

        private val delegator: KSerializer<HttpRule> = ReflectSerializer

        /**
         * Reusing the structural descriptor means both serialization paths report the same shape.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: HttpRule) {
            // The converter check comes first; without it, protobuf encoding would fall through to
            // the structural serializer.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(HttpRuleConverter, value)
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): HttpRule {
            if (decoder is ProtobufConverterDecoder) {
                // The cast throws ClassCastException if the converter yields anything but an
                // HttpRule.
                return decoder.deserialize(HttpRuleConverter) as HttpRule
            }

            return delegator.deserialize(decoder)
        }
    }
}
