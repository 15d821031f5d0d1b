package com.ixtevik.level;

final class ResultCode {
    static final int[] modeMap = {1, 2, 3};
}
