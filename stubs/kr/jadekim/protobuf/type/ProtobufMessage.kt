// Stand-in for the kr.jadekim.protobuf runtime, not to be had.
package kr.jadekim.protobuf.type

interface ProtobufMessage
