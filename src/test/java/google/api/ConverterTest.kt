/*
 * Round-trip tests for the CustomHttpPattern, HttpRule and Http converters and for HttpRule's
 * kotlinx serializer. One fixed rule, with a POST pattern and a nested binding holding a custom
 * pattern, is reused throughout. Each test converts it to the generated message and back, or
 * through bytes, and checks that the result equals the input.
 */
package google.api

import com.google.api.HttpRule.PatternCase
import google.api.HttpRule.PatternOneOf
import kotlinx.serialization.json.Json
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class ConverterTest {

    private val custom = CustomHttpPattern(kind = "HEAD", path = "/c")

    private val rule = HttpRule(
        selector = "a.B", body = "*", responseBody = "r", pattern = PatternOneOf.Post("/p"),
        additionalBindings = listOf(HttpRule(pattern = PatternOneOf.Custom(custom))),
    )

    @Test
    fun customHttpPatternConverter() {
        val java = CustomHttpPatternConverter.convert(custom)
        assertEquals("HEAD", java.kind)
        assertEquals(custom, CustomHttpPatternConverter.convert(java))
        // Bytes from serialize must parse, with the generated parser, into the same message that
        // convert produces.
        assertEquals(java, CustomHttpPatternConverter.parser.parseFrom(CustomHttpPatternConverter.serialize(custom)))
        assertEquals(custom, CustomHttpPatternConverter.deserialize(java.toByteArray()))
    }

    @Test
    fun httpRuleConverterEveryPattern() {
        val patterns = mapOf(
            PatternCase.GET to PatternOneOf.Get("/g"),
            PatternCase.PUT to PatternOneOf.Put("/u"),
            PatternCase.POST to PatternOneOf.Post("/p"),
            PatternCase.DELETE to PatternOneOf.Delete("/d"),
            PatternCase.PATCH to PatternOneOf.Patch("/a"),
            PatternCase.CUSTOM to PatternOneOf.Custom(custom),
        )
        // Every case except PATTERN_NOT_SET is covered, and the builder must have picked the
        // matching oneof case as well as round-tripping.
        for ((case, pattern) in patterns) {
            val java = HttpRuleConverter.convert(rule.copy(pattern = pattern))
            assertEquals(case, java.patternCase)
            assertEquals(rule.copy(pattern = pattern), HttpRuleConverter.convert(java))
        }
        // The default generated message, with no pattern set, must map to the model's default
        // HttpRule.
        assertEquals(HttpRule(), HttpRuleConverter.convert(com.google.api.HttpRule.getDefaultInstance()))
    }

    @Test
    fun httpConverter() {
        val http = Http(rules = listOf(rule, HttpRule(selector = "b")), fullyDecodeReservedExpansion = true)
        val java = HttpConverter.convert(http)
        assertEquals(listOf("a.B", "b"), java.rulesList.map { it.selector })
        assertEquals(http, HttpConverter.convert(java))
        assertEquals(http, HttpConverter.deserialize(HttpConverter.serialize(http)))
    }

    @Test
    fun kotlinxSerializerWithProtobufConverter() {
        val encoder = ProtobufConverterEncoder()
        HttpRule.serializer().serialize(encoder, rule)
        // The encoder's bytes must match the generated message's own encoding of the same rule.
        assertContentEquals(HttpRuleConverter.convert(rule).toByteArray(), encoder.bytes)
        assertEquals(rule, HttpRule.serializer().deserialize(ProtobufConverterDecoder(encoder.bytes)))
    }

    @Test
    fun kotlinxSerializerWithJson() {
        // With array polymorphism on, polymorphic values are written as a two-element array of
        // type name and content. The rule must survive encoding and decoding unchanged.
        val json = Json { useArrayPolymorphism = true }
        assertEquals(rule, json.decodeFromString(HttpRule.serializer(), json.encodeToString(HttpRule.serializer(), rule)))
    }
}
