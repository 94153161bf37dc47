/*
 * Plain holder of sampling bounds and a rate kept as text.
 */
package com.alibaba.ha.adapter.service.olympic;

public class OlympicSamplingRate {
    public int sampling_ceil;
    public int sampling_floor;
    public int sampling_max_ceil;
    public String sampling_rate;
}
