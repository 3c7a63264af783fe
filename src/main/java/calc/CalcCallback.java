package calc;

/**
 * Listener handed to CalcEngine.configure. The scientific calculator passes a plain one and reads
 * the outcome through isResultValid and lastError instead.
 */
public class CalcCallback {
}
