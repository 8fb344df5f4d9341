/*
 * Builds and returns a new HashMap from FAQ question text to a list of answer strings. Every entry
 * is made in the same three steps: create a fresh ArrayList, add one answer (often several
 * literals joined with + and \n breaks), then put that list under the question. The map is created
 * on each call and kept in no field, so every caller gets its own copy to read or change. The keys
 * are the exact titles that a group list must reuse when the answers are looked up for display.
 */
package app.quiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no state; its only member is the static builder, so callers use it without creating an
 * instance.
 */
public class FaqData {
    /**
     * HashMap compares keys with String.equals, so case, curly quotes, leading spaces and the
     * final punctuation of each question are all part of its key. The map keeps no insertion
     * order, so the order in which questions are shown must come from elsewhere.
     */
    public static HashMap<String, List<String>> buildFaqMap() {
        HashMap<String, List<String>> map = new HashMap<>();
        // Shared holder that is pointed at a new list before each entry rather than cleared. The
        // put stores the list by reference, so adding to one shared list would leave every
        // question holding every answer.
        List<String> sub;
        // Questions and Answers added as HashMap

        sub = new ArrayList<>();
        // Adjacent literals joined with + form one string. The \n\n leaves a blank line after the
        // intro, and the four leading spaces stay in the displayed text, so each way of forming an
        // array shows indented on its own line.
        sub.add("There are three ways in which to form an array in JavaScript.\n\n" +
                "    By array literal\n" +
                "    By creating instance of Array\n" +
                "    By using an Array constructor");
        // This key and the later 'How to create an Array in JavaScript?' are worded differently,
        // so both are stored as separate entries, each with its own answer.
        map.put("How to create array in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("here are two types of data types in JavaScript:\n\n" +
                "Primitive Data Types\n" +
                "Non-primitive Data Types");
        map.put("What are the JavaScript data types?", sub);

        sub = new ArrayList<>();
        // The function example is only text. The //function body part sits inside the literal, so
        // it reaches the reader as characters and is not treated as a Java comment.
        sub.add("To create function in JavaScript, syntax as follows.\n\n" +
                "function function_name(){\n\n" +
                "//function body\n\n}");
        map.put("How to create function in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("There are two types of comments in JavaScript.\n\n" +
                "Single Line Comment: It is written as // (double forward slash)\n\n" +
                "Multi Line Comment: It is written as slash with asterisk symbol as /* write comment here */");
        map.put("How to write comment in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("Netscape provided the JavaScript language. Microsoft modified the name and called it JScript to avoid the trademark issue. In another words, you can say JScript is same as JavaScript, but it is provided by Microsoft.");
        map.put("What is the difference between JavaScript and jscript?", sub);

        sub = new ArrayList<>();
        sub.add("It is used to find a specified value and returns the position of the match, the value should be a string, it won’t accept a regular expression");
        // This key begins with a lowercase letter, as do several later ones. A lookup that
        // capitalises the first word gets null instead of this answer.
        map.put("what is indexOf() method?", sub);

        sub = new ArrayList<>();
        sub.add("It is used to find a specified value and returns the position of the match, the value can be a string or regular expression");
        map.put("what is search() method?", sub);

        sub = new ArrayList<>();
        sub.add("The self-executing function will execute right after it has been defined. The advantage of using it is, it will execute the code without declaring any global. Mostly it will be used to attach event listeners to DOM elements and another initialization work.");
        map.put("What is the Self-Executing Function?", sub);

        sub = new ArrayList<>();
        sub.add("Using type of operator.");
        map.put("How to find the type of a variable?", sub);

        sub = new ArrayList<>();
        sub.add("Callback is a function that is passed to another function and invoked in another function. In JS use callbacks to defer the function execution.");
        map.put("What is callback?", sub);

        sub = new ArrayList<>();
        // Each list gets a single add, so each question has exactly one answer string and shows as
        // one child row.
        sub.add("No. JavaScript is single threaded");
        map.put("Does JavaScript support multithreading?", sub);

        sub = new ArrayList<>();
        sub.add("Using object literal\n" +
                "Using constructor function\n" +
                "Using Object constructor\n" +
                "Using class (new in ES6)");
        map.put("What are the different ways to create objects in JS?", sub);

        sub = new ArrayList<>();
        sub.add("isNan function is useful in case the argument is not a number. Actually, it remains true if the argument doesn’t have number while on the other side it remains false if it is.");
        map.put("If the argument is not a number, which function you will use in the JavaScript?", sub);

        sub = new ArrayList<>();
        // Apart from the \n line breaks, the literal contains no backslash escapes. The eight
        // listed characters therefore appear exactly as typed here, one per line, after a blank
        // line.
        sub.add("Espace characters are used to handle the special characters without breaking the code in javascript. It uses a black slash for different characters like single and double quotes, newline and so on\n\n" +
                "’ single quote\n" +
                "  backslash\n" +
                "’’ double quote\n" +
                "n  newline\n" +
                "b  backspace\n" +
                "t  tab\n" +
                "f   form feed");
        // This key starts with a space, and the same is true of several keys further down. A group
        // list must include that space for the lookup to find this answer.
        map.put(" what is escape characters?", sub);

        sub = new ArrayList<>();
        sub.add("Array splice() method removes the items of the selected array from the array and does not form another array.");
        map.put("what is Array splice()?", sub);

        sub = new ArrayList<>();
        sub.add("Array slice() method removes the array items from the array and reforms the removed items into a new array. The selected items through an array slice() method are removed from the array and formed as another new array. ");
        map.put("what is array slice()?", sub);

        sub = new ArrayList<>();
        sub.add("Properties gives information about the values given to the objects.");
        map.put("what is properties?", sub);

        sub = new ArrayList<>();
        sub.add("Attributes provide the information about the details given to objects like name, age, id, etc,");
        map.put("what is attribute?", sub);

        sub = new ArrayList<>();
        sub.add("We use object data type variables in JavaScript.");
        map.put("hat type of variables we use in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("Whenever we want to store or manipulate text, we use JavaScript strings. To We need JavaScript String methods to work with strings.");
        map.put("What is a JavaScript string?", sub);

        sub = new ArrayList<>();
        sub.add("DOM stands for Document Object Modeling, which is language allowing dynamic accessing and modifying the content in any document.");
        map.put("What is DOM in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("An arrow function is a consise and short way to write function expressions in Es6 or above.A rrow functions cannot be used as constructors and also does not supports this, arguments, super, or new.target keywords. It is best suited for non-method functions.");
        map.put("what is Arrow functions?", sub);

        sub = new ArrayList<>();
        sub.add("Using an external JavaScript file helps the programmer separate the HTML and JavaScript content of our webpages. Thus, you don’t need to access the HTML file to alter the JavaScript code. This avoids confusion for the developer and makes debugging easier.");
        map.put("What are the advantages of using external JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("NaN (Not-a-Number) is a property of a global object. This property is non-configurable and non-writable and we avoid overriding this property. The use of NaN is rare in a program but, we can use it to determine if the result we get is a number or not (using isNaN() method).");
        map.put("What is the role of a NaN in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("Any JavaScript program (function) that starts with the statement “use strict” uses the strict mode through the entire program (function). The strict mode generates silent errors and is stricter than normal mode JavaScript. This means that this mode points out more error messages in a program than usual for the statements that don’t confer with the rules of JavaScript.");
        // The key ends with a question mark followed by a full stop. That exact ending is part of
        // the lookup string.
        map.put("what is Strict mode in JavaScript?.", sub);

        sub = new ArrayList<>();
        sub.add("This method is used to close the current window. Must write window.close() to ensure that this command is associated with a window object.");
        // The key has no question mark and is stored exactly as written.
        map.put("What close() does in JavaScript", sub);

        sub = new ArrayList<>();
        sub.add("Arithmetic Operators\n" +
                "Comparison Operators\n" +
                "Logical (or Relational) Operators\n" +
                "Assignment Operators\n" +
                "Conditional (or ternary) Operators");
        map.put("Which operator supports in JavaScript?", sub);

        sub = new ArrayList<>();
        // The two lines are joined by a single \n, so the Every and Find answers sit on
        // consecutive lines with no blank line between them.
        sub.add("Every – If each element of array passes the implementation of function, will be returned true or false.\n" +
                "Find – Finds the first element that passes the implementation of function, will be returned true or false.");
        map.put("What is every and find in array helper function?", sub);

        sub = new ArrayList<>();
        sub.add("variable have first its own scope, parent scope and global sope.");
        map.put("What is closure?", sub);

        sub = new ArrayList<>();
        sub.add("Varaible not yet declared.");
        map.put(" What is not defined?", sub);

        sub = new ArrayList<>();
        sub.add("In javascript, undefined means, variable is declared but doesn’t contain value.");
        map.put("What is undefined?", sub);

        sub = new ArrayList<>();
        sub.add("Every object has prototype in javascript, so you can add the property to an object based on prototype. You can create the instant.");
        map.put("What is prototype in javascript?", sub);

        sub = new ArrayList<>();
        sub.add("The negative infinity is a number in JavaScript, which can derived by dividing a negative number by 0. Negative infinity is less than zero when compared, and positive infinity is greater than zero.");
        map.put("What is negative infinity?", sub);

        sub = new ArrayList<>();
        sub.add("Exception handling is handling run time error in program. JavaScript provides try…catch statement to mark a block of code that can throw error in run time. If an exception is thrown at try block, the control will shifts to catch block. If no exception thrown, the catch block will be skipped. There is also one additional block, finally, at the end. It will run regardless of whether the try block failed or not.");
        map.put("What is exception handling?", sub);

        sub = new ArrayList<>();
        sub.add("A JavaScript window is a global object, holding variables, functions, history, location, location, etc. It depends on the browser used and the OS of the user.\n\n" +
                "The document object comes under the window object and can be considered as the property of the window. It contains all the data the browser needs to display as specified by the developer.");
        // The \n\n splits the answer into two paragraphs, window first and document second, with a
        // blank line between them.
        map.put("Can you explain the difference between a window object and a document object?", sub);

        sub = new ArrayList<>();
        sub.add("BOM stands for “Browser Object Modal” that allows Javascript to ‘talk’ to the browser, no standards, modern browsers implement similar BOMS – window, screen, location, history, navigator, timing, cookies.");
        map.put("What is Javascript BOM?", sub);

        sub = new ArrayList<>();
        sub.add("In Javascript instanceof operator checks whether the object is an instance of a class or not.");
        map.put("What does the instanceof operator do?", sub);

        sub = new ArrayList<>();
        // The answer shows a heading, a blank line, and then seven event names, one per line. The
        // last literal has no trailing \n, so the answer does not end with an empty line.
        sub.add("HTML DOM mouse events\n\n" +
                "onclick\n" +
                "ondblclick\n" +
                "mousemove\n" +
                "mousedown\n" +
                "mouseover\n" +
                "mouseout\n" +
                "mouseup");
        map.put("List HTML DOM mouse events?", sub);

        sub = new ArrayList<>();
        sub.add("'Typeof' is an operator which is used to return a string description of the type of a variable.");
        map.put("What is the use of type of operator?", sub);

        sub = new ArrayList<>();
        sub.add("Break statement exits from the current loop.\n\n" +
                "Continue statement continues with next statement of the loop.");
        map.put(" What is break and continue statements?", sub);

        sub = new ArrayList<>();
        sub.add("An alert box displays only one button which is the OK button.\n\n" +
                "But a Confirmation box displays two buttons namely OK and cancel.");
        map.put("What is the difference between an alert box and a confirmation box?", sub);

        sub = new ArrayList<>();
        sub.add("Undefined means a variable has been declared but has not yet been assigned a value. On the other hand, null is an assignment value. It can be assigned to a variable as a representation of no value. Also, undefined and null are two distinct types: undefined is a type itself (undefined) while null is an object.");
        // One long literal with no line breaks; the TextView wraps it by width alone.
        map.put("What is the difference between null & undefined?", sub);

        sub = new ArrayList<>();
        sub.add("Undeclared variables are those that do not exist in a program and are not declared. If the program tries to read the value of an undeclared variable, then a runtime error is encountered. Undefined variables are those that are declared in the program but have not been given any value. If the program tries to read the value of an undefined variable, an undefined value is returned.");
        map.put("What is the difference between undeclared & undefined?", sub);

        sub = new ArrayList<>();
        sub.add("The JavaScript this keyword refers to the object it belongs to. This has different values depending on where it is used. In a method, this refers to the owner object and in a function, this refers to the global object.");
        map.put(" What is the purpose of ‘This’ in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("Alert\n" +
                "Confirm\n" +
                "Prompt");
        map.put("What are all the types of Pop up boxes available in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("The NULL value is used to represent no value or no object. It implies no object or null string, no valid boolean value, no number and no array object.");
        map.put("What do mean by NULL in Javascript?", sub);

        sub = new ArrayList<>();
        // The answer has two headed blocks, Var and let, each followed by three lines of text. The
        // \n\n before let leaves a blank line between the blocks.
        sub.add("Var\n" +
                "’var’ keyword was introduced in JavaScript code from the beginning Stage itself.\n" +
                "’Var’ keyword has function scope. The variable defined with var is available anywhere within the function\n" +
                "The variable declared with ‘var’ be hoisted\n\n" +
                "let\n" +
                "‘let’ keyword is introduced in 2015 only.\n" +
                "A variable declared with ‘let’ keyword has a scope only with in that block. So, let has a Block Scope.\n" +
                "The variable declared with ‘let’ be hoisted");
        map.put("What is the difference between ‘var’ and ‘let’ keyword?", sub);

        sub = new ArrayList<>();
        sub.add("Value is outside the range of types used.");
        map.put("what is Type Error?", sub);

        sub = new ArrayList<>();
        sub.add("Thrown due to the error in eval(). New JavaScript version doesn’t have this error");
        map.put("what is Eval Error?", sub);

        sub = new ArrayList<>();
        sub.add("This error is thrown if used an undeclared variable Please refer");
        map.put("what is Reference Error?", sub);

        sub = new ArrayList<>();
        sub.add("This error raises when we use the incorrect syntax.");
        map.put("what is Syntax Error?", sub);

        sub = new ArrayList<>();
        sub.add("We will get this error if we use a number outside the range");
        map.put("what is Range Error?", sub);

        sub = new ArrayList<>();
        sub.add("Since 2 and 5 are integers, this is number arithmetic, since 8 is a string, it’s concatenation, so 78 is the result.");
        // The \" escapes put real double-quote characters into the key, so the stored question
        // reads 2+5+"8"? with quotes around the 8.
        map.put("How About 2+5+\"8\"?", sub);

        sub = new ArrayList<>();
        sub.add("A prompt box allows the user to enter input by providing a text box.");
        map.put("What Is A Prompt Box?", sub);

        sub = new ArrayList<>();
        sub.add("An alert box displays only one button which is the OK button whereas the Confirm box displays two buttons namely OK and cancel.");
        // This key differs from 'What is the difference between an alert box and a confirmation
        // box?' only in letter case. HashMap treats them as distinct keys, so both questions are
        // stored with their own answers.
        map.put("What Is The Difference Between An Alert Box And A Confirmation Box?", sub);

        sub = new ArrayList<>();
        sub.add("Since 1 is a string, everything is a string, so the result is 124.");
        // As with the 2+5 entry, the escaped quotes become part of the key, so a lookup must
        // include the quote marks around the 1.
        map.put("What Does \"1\"+2+4 Evaluate To?", sub);

        sub = new ArrayList<>();
        sub.add("The main difference between “==” and “===” operator is that formerly compares variable by making type correction e.g. if you compare a number with a string with numeric literal, == allows that, but === doesn’t allow that, because it not only checks the value but also type of two variable, if two variables are not of the same type “===” return false, while “==” return true.");
        map.put("What is the difference between the operators ‘==‘ & ‘===‘?", sub);

        sub = new ArrayList<>();
        // One string holding five lines, a heading and four items marked (i) to (iv), joined by
        // single \n breaks.
        sub.add("Here are the list of ways to access a HTML element in a Javascript code:\n" +
                "(i) getElementById(‘idname’): Gets an element by its ID name\n" +
                "(ii) getElementsByClass(‘classname’): Gets all the elements that have the given classname.\n" +
                "(iii) getElementsByTagName(‘tagname’): Gets all the elements that have the given tag name.\n" +
                "(iv) querySelector(): This function takes css style selector and returns the first selected element.");
        map.put("Different ways to access HTML element in a JavaScript code.", sub);

        sub = new ArrayList<>();
        sub.add("create an arrays using the array literal as follows-\n" +
                "var x = [];\n" +
                "var y = [1, 2, 3, 4, 5];");
        map.put("How to create an Array in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("Yes JavaScript does support automatic type conversion, it is the common way of type conversion used by JavaScript developers");
        map.put("Does JavaScript support automatic type conversion?", sub);

        sub = new ArrayList<>();
        sub.add("=== is called as strict equality operator which returns true when the two operands are having the same value without any type conversion.");
        map.put("What is === operator?", sub);

        sub = new ArrayList<>();
        sub.add("A prompt box is a box which allows the user to enter input by providing a text box. Label and box will be provided to enter the text or number.");
        // The key differs in case from 'What Is A Prompt Box?', so it becomes a second entry with
        // a longer answer.
        map.put("What is a prompt box?", sub);

        sub = new ArrayList<>();
        sub.add("document.bgcolor property can be set to any appropriate color.");
        map.put("How To Set A Html Document's Background Color?", sub);

        sub = new ArrayList<>();
        // The script tags are plain characters in the answer. TextView.setText with a String shows
        // them as typed and does not parse them as HTML.
        sub.add("javascript code can be embedded in a web page between <script  langugage=\"javascript\"></script> tags");
        map.put("How To Embed Javascript In A Web Page?", sub);

        sub = new ArrayList<>();
        sub.add("All variables are of object type in JavaScript.");
        map.put("What Is The Data Type Of Variables Of In Javascript?", sub);

        sub = new ArrayList<>();
        sub.add("Generation of HTML pages on-the-fly without accessing the Web server. The user can be given control over the browser like User input validation Simple computations can be performed on the client's machine The user's browser, OS, screen size, etc. can be detected Date and Time Handling.");
        map.put("What Can Javascript Programs Do?", sub);

        sub = new ArrayList<>();
        // The bullet characters and the dash signs are literal Unicode text. The heading and the
        // two bullet lines are joined with \n.
        sub.add("The scope of a variable is the region of your program in which it is defined. JavaScript variable will have only two scopes.\n" +
                "• Global Variables − A global variable has global scope which means it is visible everywhere in your JavaScript code.\n" +
                "• Local Variables − A local variable will be visible only within a function where it is defined. Function parameters are always local to that function.");
        map.put("What are the scopes of a variable in JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("isNan function returns true if the argument is not a number otherwise it is false.");
        map.put("What is the use of isNaN function?", sub);

        sub = new ArrayList<>();
        sub.add("Java is a complete programming language. In contrast, JavaScript is a coded program that can be introduced to HTML pages. These two languages are not at all inter-dependent and are designed for the different intent. Java is an object - oriented programming (OOPS) or structured programming language like C++ or C whereas JavaScript is a client-side scripting language.");
        map.put("What is the differences between Java and JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("Yes, JavaScript is a case sensitive language.  The language keywords, variables, function names, and any other identifiers must always be typed with a consistent capitalization of letters.");
        map.put("Is JavaScript a case-sensitive language?", sub);

        sub = new ArrayList<>();
        // A heading, a blank line, then four features, one per line.
        sub.add("Following are the features of JavaScript:\n\n" +
                "It is a lightweight, interpreted programming language.\n" +
                "It is designed for creating network-centric applications.\n" +
                "It is complementary to and integrated with Java.\n" +
                "It is an open and cross-platform scripting language.");
        map.put("What are the features of JavaScript?", sub);

        sub = new ArrayList<>();
        // Seven type names follow the heading and blank line, one per line, with no trailing break
        // after Object.
        sub.add("The data types supported by JavaScript are:\n\n" +
                "Undefined\n" +
                "Null\n" +
                "Boolean\n" +
                "String\n" +
                "Symbol\n" +
                "Number\n" +
                "Object");
        map.put("What are the data types supported by JavaScript?", sub);

        sub = new ArrayList<>();
        sub.add("JavaScript is a lightweight, interpreted programming language with object-oriented capabilities that allows you to build interactivity into otherwise static HTML pages. The general-purpose core of the language has been embedded in Netscape, Internet Explorer, and other web browsers.");
        // This is the last entry. Since no two keys are identical strings, no put replaces an
        // earlier answer.
        map.put("What is JavaScript?", sub);
        // The map is returned as built. Nothing here copies it or wraps it as read-only, so the
        // caller may add or replace entries.
        return map;
    }
}
