/*
 * Converts the Kotlin HttpRule model to and from the generated com.google.api.HttpRule message.
 * The selector, body and response body are copied directly. Additional bindings recurse through
 * the matching convert overload, so nesting of any depth is handled. The oneof pattern is picked
 * with a when, and custom patterns pass through CustomHttpPatternConverter.
 */
package google.api

import com.google.api.HttpRule.PatternCase
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper
import com.google.api.HttpRule as HttpRuleDelegator

public open class HttpRuleJvmConverter : ProtobufTypeMapper<HttpRule, HttpRuleDelegator> {

    public override val default: HttpRuleDelegator = HttpRuleDelegator.getDefaultInstance()

    override fun convert(obj: HttpRuleDelegator): HttpRule {
        return HttpRule(
            selector = obj.selector,
            body = obj.body,
            responseBody = obj.responseBody,
            additionalBindings = obj.additionalBindingsList.map { convert(it) },
            pattern = when (obj.patternCase) {
                // Any case not listed, including GET and PATTERN_NOT_SET, falls to the else branch
                // and becomes Get. For an unset pattern, the generated getter returns an empty
                // string, so the default message maps to Get("").
                PatternCase.PUT -> HttpRule.PatternOneOf.Put(obj.put)
                PatternCase.POST -> HttpRule.PatternOneOf.Post(obj.post)
                PatternCase.DELETE -> HttpRule.PatternOneOf.Delete(obj.delete)
                PatternCase.PATCH -> HttpRule.PatternOneOf.Patch(obj.patch)
                PatternCase.CUSTOM -> HttpRule.PatternOneOf.Custom(CustomHttpPatternConverter.convert(obj.custom))
                else -> HttpRule.PatternOneOf.Get(obj.get)
            }
        )
    }

    override fun convert(obj: HttpRule): HttpRuleDelegator {
        return HttpRuleDelegator.newBuilder()
            .also { builder ->
                builder.selector = obj.selector
                builder.body = obj.body
                builder.responseBody = obj.responseBody
                builder.addAllAdditionalBindings(obj.additionalBindings.map { convert(it) })
                // Each variant calls exactly one oneof setter, and that call selects the case. A
                // Get with an empty path still sets the GET case rather than leaving the pattern
                // unset.
                when (val pattern = obj.pattern) {
                    is HttpRule.PatternOneOf.Get -> builder.get = pattern.value
                    is HttpRule.PatternOneOf.Put -> builder.put = pattern.value
                    is HttpRule.PatternOneOf.Post -> builder.post = pattern.value
                    is HttpRule.PatternOneOf.Delete -> builder.delete = pattern.value
                    is HttpRule.PatternOneOf.Patch -> builder.patch = pattern.value
                    is HttpRule.PatternOneOf.Custom -> builder.custom = CustomHttpPatternConverter.convert(pattern.value)
                }
            }
            .build()
    }
}
