package org.mariuszgromada.math.mxparser;

import java.io.Serializable;
import java.util.List;

class CompilationDetails implements Serializable {
  /**
   * SerializationUtils.getSerialVersionUID(91) gives 6010299, and changing it stops earlier
   * serialized instances from being read.
   */
  private static final long serialVersionUID = SerializationUtils.getSerialVersionUID(91);

  List<CompiledElement> compiledElements;

  boolean containsCalculus;

  boolean containsIf;

    /**
     * compiledElements stays null until it is assigned.
     */
    public CompilationDetails() {
      this.containsCalculus = false;
      this.containsIf =false;
    }
}
