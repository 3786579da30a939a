/*
 * Plain model holding a list of HTTP rules and a flag, at protobuf fields 1 and 2.
 */
package google.api

import kr.jadekim.protobuf.annotation.ProtobufIndex

data class Http(
    @ProtobufIndex(1)
    val rules: List<HttpRule> = emptyList(),
    @ProtobufIndex(2)
    val fullyDecodeReservedExpansion: Boolean = false,
)
