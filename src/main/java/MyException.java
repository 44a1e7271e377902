/**
 * Thrown by Theorem.convert when the sentence has invalid syntax; run catches it to end the run.
 */
class MyException extends Exception
   {
   }
