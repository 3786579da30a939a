// Stand-in for the kr.jadekim.protobuf runtime, not to be had.
package kr.jadekim.protobuf.annotation

annotation class ProtobufIndex(val index: Int)

annotation class ProtobufMessage(val typeUrl: String)
