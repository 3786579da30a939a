/*
 * Serializable model of a custom HTTP pattern: a kind and a path, at protobuf fields 1 and 2.
 */
package google.api

import kotlinx.serialization.Serializable
import kr.jadekim.protobuf.annotation.ProtobufIndex

@Serializable
data class CustomHttpPattern(
    @ProtobufIndex(1)
    val kind: String = "",
    @ProtobufIndex(2)
    val path: String = "",
)
