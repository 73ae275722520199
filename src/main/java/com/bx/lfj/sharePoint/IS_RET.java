/*
 * Status codes returned by the matrix helpers and filters; IS_RET_OK means success, and every
 * other constant names a failure kind.
 */
package com.bx.lfj.sharePoint;

/**
 * 处理参数返回状态
 */
public enum IS_RET {
    IS_RET_OK,
    IS_RET_ERR_OUTOFMEMORY,
    IS_RET_ERR_STACKOVERFLOW,
    IS_RET_ERR_NULLREFERENCE,
    IS_RET_ERR_ARGUMENTOUTOFRANGE,
    IS_RET_ERR_PARAMISMATCH,
    IS_RET_ERR_DIVIDEBYZERO,
    IS_RET_ERR_INDEXOUTOFRANGE,
    IS_RET_ERR_NOTSUPPORTED,
    IS_RET_ERR_OVERFLOW,
    IS_RET_ERR_FILENOTFOUND,
    IS_RET_ERR_UNKNOWN

}
