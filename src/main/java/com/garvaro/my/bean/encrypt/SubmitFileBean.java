/*
 * Serializable wrapper carrying Submit records in its kdFileRelation field.
 */
package com.garvaro.my.bean.encrypt;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 上传对应关系 list
 */
public class SubmitFileBean implements Serializable {
    public List<Submit> kdFileRelation;
}
